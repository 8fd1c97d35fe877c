-- EFSDB: the embedded Derby database of the EFS program (schema EFSUSER).
--
-- Run through Derby's ij against a new, empty EFSDB opened as user EFSUSER, so EFSUSER is the
-- current schema (the ObveVex calculations name their tables without a schema):
--     mvn -q exec:exec@create-db      (creates ./EFSDB in the repository root)
-- The tests build their databases from this same file (src/test/java/JalsaNor/EFSTestDatabase).
--
-- Column types follow how the code binds and reads each column: setString/getString -> VARCHAR,
-- setInt/getInt -> INTEGER, setDouble/getDouble -> DOUBLE, setDate/getDate -> DATE.
-- Text lengths admit everything the code can store: the limits its checks enforce (names,
-- addresses and cities 50, notes 250, states 2, zip codes 10, middle initials 1, years 4), the
-- longest code it assigns, and the field widths of import files, which are stored unchecked.
-- Text the code never limits (filer names, check and payment numbers, schedule R district and
-- office) gets Derby's longest VARCHAR, 32672.

CREATE SCHEMA EFSUSER;
SET SCHEMA EFSUSER;

-- Filer (candidate or committee) accounts; one row per filer ID.
CREATE TABLE FILER_ACCOUNTS (
    FILER_ID                    VARCHAR(6)      NOT NULL PRIMARY KEY,
    PIN                         VARCHAR(8)      NOT NULL,
    COMMITTEE_OR_CANDIDATE_NAME VARCHAR(32672)  NOT NULL,
    EXPORT_FILE_TYPE            VARCHAR(3)      NOT NULL,
    FILER_INITIALS              VARCHAR(3)      NOT NULL,
    STARTING_BALANCE            DOUBLE          NOT NULL
);

-- Reference data: the kinds of tracking events (elections, periodics, off cycle).
CREATE TABLE REPORTING_CYCLES (
    REPORTING_CYCLE_ID          VARCHAR(10)     NOT NULL PRIMARY KEY,
    REPORTING_CYCLE_DESCRIPTION VARCHAR(100)    NOT NULL
);

-- Reference data: the filing periods of each reporting cycle. A tracking event's due date for a
-- period is its tracking date plus DATE_ADJUSTMENT days (negative before the tracking date),
-- moved off weekends and holidays; the code derives the cut-off date from the due date.
CREATE TABLE FILING_PERIODS (
    REPORTING_CYCLE_ID          VARCHAR(10)     NOT NULL REFERENCES REPORTING_CYCLES,
    PERIOD_CODE                 VARCHAR(1)      NOT NULL,
    DESCRIPTION                 VARCHAR(100)    NOT NULL,
    DATE_ADJUSTMENT             INTEGER         NOT NULL,
    PRIMARY KEY (REPORTING_CYCLE_ID, PERIOD_CODE)
);

-- A reporting cycle applied to a filer on a date. A filer has at most one event per date:
-- TrackingEvent turns a violation of TRACKING_EVENTS_FILER_DATE (its message contains "unique")
-- into "The date you have selected is already associated with an election...".
CREATE TABLE TRACKING_EVENTS (
    TRACKING_EVENT_ID           INTEGER         NOT NULL GENERATED ALWAYS AS IDENTITY PRIMARY KEY,
    REPORTING_CYCLE_ID          VARCHAR(10)     NOT NULL,
    FILER_ID                    VARCHAR(6)      NOT NULL,
    TRACKING_DATE               DATE            NOT NULL,
    TRACKING_DESCRIPTION        VARCHAR(100)    NOT NULL,
    E_YEAR                      VARCHAR(4)      NOT NULL,
    CONSTRAINT TRACKING_EVENTS_FILER_DATE UNIQUE (FILER_ID, TRACKING_DATE)
);

-- One row per filing period of a tracking event, with its computed dates.
CREATE TABLE TRACKING_FILING_PERIODS (
    TRACKING_EVENT_ID           INTEGER         NOT NULL,
    REPORTING_CYCLE_ID          VARCHAR(10)     NOT NULL,
    PERIOD_CODE                 VARCHAR(1)      NOT NULL,
    FILER_ID                    VARCHAR(6)      NOT NULL,
    DUE_DATE                    DATE            NOT NULL,
    CUT_OFF_DATE                DATE            NOT NULL,
    PRIMARY KEY (TRACKING_EVENT_ID, PERIOD_CODE)
);

-- Schedules A to R: one row per transaction, filed under a tracking filing period.
-- The first six columns are common to all of them.

-- A: monetary contributions received from individuals and partnerships.
CREATE TABLE SCHEDULE_A (
    SCHEDULE_ID                 INTEGER         NOT NULL GENERATED ALWAYS AS IDENTITY PRIMARY KEY,
    REPORTING_CYCLE_ID          VARCHAR(10)     NOT NULL,
    PERIOD_CODE                 VARCHAR(1)      NOT NULL,
    FILER_ID                    VARCHAR(6)      NOT NULL,
    TRACKING_EVENT_ID           INTEGER         NOT NULL,
    ELECTION_YEAR               VARCHAR(4),
    DATE_RECEIVED               DATE,
    TYPE_CODE                   VARCHAR(5),
    CONTRIBUTION_AMOUNT         DOUBLE,
    CONTRIBUTION_METHOD         VARCHAR(3),
    CONTRIBUTION_ID             VARCHAR(32672),
    CONTRIBUTOR_NAME            VARCHAR(50),
    CONTRIBUTOR_FIRST_NAME      VARCHAR(50),
    CONTRIBUTOR_MIDDLE_INITIAL  VARCHAR(1),
    CONTRIBUTOR_LAST_NAME       VARCHAR(50),
    CONTRIBUTOR_STREET_ADDRESS  VARCHAR(50),
    CONTRIBUTOR_CITY            VARCHAR(50),
    CONTRIBUTOR_STATE           VARCHAR(2),
    CONTRIBUTOR_ZIPCODE         VARCHAR(10),
    ADDITIONAL_NOTE             VARCHAR(250)
);

-- B: monetary contributions received from corporations.
CREATE TABLE SCHEDULE_B (
    SCHEDULE_ID                 INTEGER         NOT NULL GENERATED ALWAYS AS IDENTITY PRIMARY KEY,
    REPORTING_CYCLE_ID          VARCHAR(10)     NOT NULL,
    PERIOD_CODE                 VARCHAR(1)      NOT NULL,
    FILER_ID                    VARCHAR(6)      NOT NULL,
    TRACKING_EVENT_ID           INTEGER         NOT NULL,
    ELECTION_YEAR               VARCHAR(4),
    DATE_RECEIVED               DATE,
    CONTRIBUTION_AMOUNT         DOUBLE,
    CONTRIBUTION_METHOD         VARCHAR(3),
    CONTRIBUTION_ID             VARCHAR(32672),
    CONTRIBUTOR_NAME            VARCHAR(50),
    CONTRIBUTOR_STREET_ADDRESS  VARCHAR(50),
    CONTRIBUTOR_CITY            VARCHAR(50),
    CONTRIBUTOR_STATE           VARCHAR(2),
    CONTRIBUTOR_ZIPCODE         VARCHAR(10),
    IS_UNITEMIZED               VARCHAR(1),
    ADDITIONAL_NOTE             VARCHAR(250)
);

-- C: monetary contributions received from all other contributors.
CREATE TABLE SCHEDULE_C (
    SCHEDULE_ID                 INTEGER         NOT NULL GENERATED ALWAYS AS IDENTITY PRIMARY KEY,
    REPORTING_CYCLE_ID          VARCHAR(10)     NOT NULL,
    PERIOD_CODE                 VARCHAR(1)      NOT NULL,
    FILER_ID                    VARCHAR(6)      NOT NULL,
    TRACKING_EVENT_ID           INTEGER         NOT NULL,
    ELECTION_YEAR               VARCHAR(4),
    DATE_RECEIVED               DATE,
    CONTRIBUTION_AMOUNT         DOUBLE,
    CONTRIBUTION_METHOD         VARCHAR(3),
    CONTRIBUTION_ID             VARCHAR(32672),
    CONTRIBUTOR_NAME            VARCHAR(50),
    CONTRIBUTOR_CODE            VARCHAR(3),
    CONTRIBUTOR_STREET_ADDRESS  VARCHAR(50),
    CONTRIBUTOR_CITY            VARCHAR(50),
    CONTRIBUTOR_STATE           VARCHAR(2),
    CONTRIBUTOR_ZIPCODE         VARCHAR(10),
    IS_UNITEMIZED               VARCHAR(1),
    ADDITIONAL_NOTE             VARCHAR(250)
);

-- D: in-kind (non-monetary) contributions received.
CREATE TABLE SCHEDULE_D (
    SCHEDULE_ID                 INTEGER         NOT NULL GENERATED ALWAYS AS IDENTITY PRIMARY KEY,
    REPORTING_CYCLE_ID          VARCHAR(10)     NOT NULL,
    PERIOD_CODE                 VARCHAR(1)      NOT NULL,
    FILER_ID                    VARCHAR(6)      NOT NULL,
    TRACKING_EVENT_ID           INTEGER         NOT NULL,
    ELECTION_YEAR               VARCHAR(4),
    DATE_RECEIVED               DATE,
    CNTRB_CODE                  VARCHAR(5),
    CNTRB_AMOUNT                DOUBLE,
    CONTRIBUTOR_FIRST_NAME      VARCHAR(50),
    CONTRIBUTOR_MIDDLE_INITIAL  VARCHAR(1),
    CONTRIBUTOR_LAST_NAME       VARCHAR(50),
    CONTRIBUTOR_NAME            VARCHAR(50),
    CONTRIBUTOR_STREET_ADDRESS  VARCHAR(50),
    CONTRIBUTOR_CITY            VARCHAR(50),
    CONTRIBUTOR_STATE           VARCHAR(2),
    CONTRIBUTOR_ZIPCODE         VARCHAR(10),
    CNTRB_TYPE                  VARCHAR(1),
    ADDITIONAL_NOTE             VARCHAR(250)
);

-- E: other receipts.
CREATE TABLE SCHEDULE_E (
    SCHEDULE_ID                 INTEGER         NOT NULL GENERATED ALWAYS AS IDENTITY PRIMARY KEY,
    REPORTING_CYCLE_ID          VARCHAR(10)     NOT NULL,
    PERIOD_CODE                 VARCHAR(1)      NOT NULL,
    FILER_ID                    VARCHAR(6)      NOT NULL,
    TRACKING_EVENT_ID           INTEGER         NOT NULL,
    ELECTION_YEAR               VARCHAR(4),
    DATE_RECEIVED               DATE,
    RECEIPT_TYPE                VARCHAR(7),
    RECEIPT_AMOUNT              DOUBLE,
    CONTRIBUTOR_NAME            VARCHAR(50),
    CONTRIBUTOR_STREET_ADDRESS  VARCHAR(50),
    CONTRIBUTOR_CITY            VARCHAR(50),
    CONTRIBUTOR_STATE           VARCHAR(2),
    CONTRIBUTOR_ZIPCODE         VARCHAR(10),
    IS_UNITEMIZED               VARCHAR(1),
    ADDITIONAL_NOTE             VARCHAR(250)
);

-- F: expenditures and payments.
CREATE TABLE SCHEDULE_F (
    SCHEDULE_ID                 INTEGER         NOT NULL GENERATED ALWAYS AS IDENTITY PRIMARY KEY,
    REPORTING_CYCLE_ID          VARCHAR(10)     NOT NULL,
    PERIOD_CODE                 VARCHAR(1)      NOT NULL,
    FILER_ID                    VARCHAR(6)      NOT NULL,
    TRACKING_EVENT_ID           INTEGER         NOT NULL,
    ELECTION_YEAR               VARCHAR(4),
    DATE_PAID                   DATE,
    PURPOSE_CODE                VARCHAR(5),
    PAYMENT_AMOUNT              DOUBLE,
    PAYMENT_METHOD              VARCHAR(3),
    PAYMENT_ID                  VARCHAR(32672),
    PAYEE_NAME                  VARCHAR(50),
    PAYEE_STREET_ADDRESS        VARCHAR(50),
    PAYEE_CITY                  VARCHAR(50),
    PAYEE_STATE                 VARCHAR(2),
    PAYEE_ZIPCODE               VARCHAR(10),
    IS_UNITEMIZED               VARCHAR(1),
    ADDITIONAL_NOTE             VARCHAR(250)
);

-- G: transfers received.
CREATE TABLE SCHEDULE_G (
    SCHEDULE_ID                 INTEGER         NOT NULL GENERATED ALWAYS AS IDENTITY PRIMARY KEY,
    REPORTING_CYCLE_ID          VARCHAR(10)     NOT NULL,
    PERIOD_CODE                 VARCHAR(1)      NOT NULL,
    FILER_ID                    VARCHAR(6)      NOT NULL,
    TRACKING_EVENT_ID           INTEGER         NOT NULL,
    ELECTION_YEAR               VARCHAR(4),
    TRANSFER_DATE               DATE,
    TRANSFER_TYPE               VARCHAR(1),
    TRANSFER_METHOD             VARCHAR(3),
    TRANSFER_ID                 VARCHAR(32672),
    TRANSFER_AMOUNT             DOUBLE,
    TRANSFEROR_NAME             VARCHAR(50),
    TRANSFEROR_STREET_ADDRESS   VARCHAR(50),
    TRANSFEROR_CITY             VARCHAR(50),
    TRANSFEROR_STATE            VARCHAR(2),
    TRANSFEROR_ZIPCODE          VARCHAR(10),
    ADDITIONAL_NOTE             VARCHAR(250)
);

-- H: transfers made.
CREATE TABLE SCHEDULE_H (
    SCHEDULE_ID                 INTEGER         NOT NULL GENERATED ALWAYS AS IDENTITY PRIMARY KEY,
    REPORTING_CYCLE_ID          VARCHAR(10)     NOT NULL,
    PERIOD_CODE                 VARCHAR(1)      NOT NULL,
    FILER_ID                    VARCHAR(6)      NOT NULL,
    TRACKING_EVENT_ID           INTEGER         NOT NULL,
    ELECTION_YEAR               VARCHAR(4),
    TRANSFER_DATE               DATE,
    TRANSFER_TYPE               VARCHAR(1),
    TRANSFER_METHOD             VARCHAR(3),
    TRANSFER_ID                 VARCHAR(32672),
    TRANSFER_AMOUNT             DOUBLE,
    TRANSFEREE_NAME             VARCHAR(50),
    TRANSFEREE_STREET_ADDRESS   VARCHAR(50),
    TRANSFEREE_CITY             VARCHAR(50),
    TRANSFEREE_STATE            VARCHAR(2),
    TRANSFEREE_ZIPCODE          VARCHAR(10),
    ADDITIONAL_NOTE             VARCHAR(250)
);

-- I: loans received.
CREATE TABLE SCHEDULE_I (
    SCHEDULE_ID                 INTEGER         NOT NULL GENERATED ALWAYS AS IDENTITY PRIMARY KEY,
    REPORTING_CYCLE_ID          VARCHAR(10)     NOT NULL,
    PERIOD_CODE                 VARCHAR(1)      NOT NULL,
    FILER_ID                    VARCHAR(6)      NOT NULL,
    TRACKING_EVENT_ID           INTEGER         NOT NULL,
    ELECTION_YEAR               VARCHAR(4),
    LOAN_DATE                   DATE,
    IS_BANK_LOAN                VARCHAR(1),
    LOAN_AMOUNT                 DOUBLE,
    LENDER_NAME                 VARCHAR(50),
    LENDER_STREET_ADDRESS       VARCHAR(50),
    LENDER_CITY                 VARCHAR(50),
    LENDER_STATE                VARCHAR(2),
    LENDER_ZIPCODE              VARCHAR(10),
    ADDITIONAL_NOTE             VARCHAR(250)
);

-- J: loan repayments.
CREATE TABLE SCHEDULE_J (
    SCHEDULE_ID                 INTEGER         NOT NULL GENERATED ALWAYS AS IDENTITY PRIMARY KEY,
    REPORTING_CYCLE_ID          VARCHAR(10)     NOT NULL,
    PERIOD_CODE                 VARCHAR(1)      NOT NULL,
    FILER_ID                    VARCHAR(6)      NOT NULL,
    TRACKING_EVENT_ID           INTEGER         NOT NULL,
    ELECTION_YEAR               VARCHAR(4),
    REPAYMENT_DATE              DATE,
    ORIGINAL_LOAN_DATE          DATE,
    PAYMENT_AMOUNT              DOUBLE,
    PAYMENT_METHOD              VARCHAR(3),
    PAYMENT_ID                  VARCHAR(32672),
    LENDER_NAME                 VARCHAR(50),
    LENDER_STREET_ADDRESS       VARCHAR(50),
    LENDER_CITY                 VARCHAR(50),
    LENDER_STATE                VARCHAR(2),
    LENDER_ZIPCODE              VARCHAR(10),
    ADDITIONAL_NOTE             VARCHAR(250)
);

-- K: loans or liabilities forgiven.
CREATE TABLE SCHEDULE_K (
    SCHEDULE_ID                 INTEGER         NOT NULL GENERATED ALWAYS AS IDENTITY PRIMARY KEY,
    REPORTING_CYCLE_ID          VARCHAR(10)     NOT NULL,
    PERIOD_CODE                 VARCHAR(1)      NOT NULL,
    FILER_ID                    VARCHAR(6)      NOT NULL,
    TRACKING_EVENT_ID           INTEGER         NOT NULL,
    ELECTION_YEAR               VARCHAR(4),
    DATE_FORGIVEN               DATE,
    LIABILITY_OR_LOAN           VARCHAR(9),
    AMOUNT_FORGIVEN             DOUBLE,
    ORIGINAL_LOAN_DATE          DATE,
    LENDER_NAME                 VARCHAR(50),
    LENDER_STREET_ADDRESS       VARCHAR(50),
    LENDER_CITY                 VARCHAR(50),
    LENDER_STATE                VARCHAR(2),
    LENDER_ZIPCODE              VARCHAR(10),
    ADDITIONAL_NOTE             VARCHAR(250)
);

-- L: refunds of expenditures received.
CREATE TABLE SCHEDULE_L (
    SCHEDULE_ID                 INTEGER         NOT NULL GENERATED ALWAYS AS IDENTITY PRIMARY KEY,
    REPORTING_CYCLE_ID          VARCHAR(10)     NOT NULL,
    PERIOD_CODE                 VARCHAR(1)      NOT NULL,
    FILER_ID                    VARCHAR(6)      NOT NULL,
    TRACKING_EVENT_ID           INTEGER         NOT NULL,
    ELECTION_YEAR               VARCHAR(4),
    DATE_REFUND_RECEIVED        DATE,
    ORIGINAL_PAYMENT_DATE       DATE,
    PAYMENT_AMOUNT              DOUBLE,
    PAYOR_NAME                  VARCHAR(50),
    PAYOR_STREET_ADDRESS        VARCHAR(50),
    PAYOR_CITY                  VARCHAR(50),
    PAYOR_STATE                 VARCHAR(2),
    PAYOR_ZIPCODE               VARCHAR(10),
    ADDITIONAL_NOTE             VARCHAR(250)
);

-- M: refunds of contributions made.
CREATE TABLE SCHEDULE_M (
    SCHEDULE_ID                 INTEGER         NOT NULL GENERATED ALWAYS AS IDENTITY PRIMARY KEY,
    REPORTING_CYCLE_ID          VARCHAR(10)     NOT NULL,
    PERIOD_CODE                 VARCHAR(1)      NOT NULL,
    FILER_ID                    VARCHAR(6)      NOT NULL,
    TRACKING_EVENT_ID           INTEGER         NOT NULL,
    ELECTION_YEAR               VARCHAR(4),
    DATE_REFUNDED               DATE,
    ORIGINAL_DATE_RECEIVED      DATE,
    REFUND_AMOUNT               DOUBLE,
    REFUND_METHOD               VARCHAR(3),
    REFUND_ID                   VARCHAR(32672),
    CONTRIBUTOR_NAME            VARCHAR(50),
    CONTRIBUTOR_STREET_ADDRESS  VARCHAR(50),
    CONTRIBUTOR_CITY            VARCHAR(50),
    CONTRIBUTOR_STATE           VARCHAR(2),
    CONTRIBUTOR_ZIPCODE         VARCHAR(10),
    ADDITIONAL_NOTE             VARCHAR(250)
);

-- N: outstanding liabilities and loans.
CREATE TABLE SCHEDULE_N (
    SCHEDULE_ID                 INTEGER         NOT NULL GENERATED ALWAYS AS IDENTITY PRIMARY KEY,
    REPORTING_CYCLE_ID          VARCHAR(10)     NOT NULL,
    PERIOD_CODE                 VARCHAR(1)      NOT NULL,
    FILER_ID                    VARCHAR(6)      NOT NULL,
    TRACKING_EVENT_ID           INTEGER         NOT NULL,
    ELECTION_YEAR               VARCHAR(4),
    OLL_DATE                    DATE,
    OLL_ORIGINAL_AMOUNT         DOUBLE,
    OLL_PURPOSE_CODE            VARCHAR(5),
    OLL_OUTSTANDING_AMOUNT      DOUBLE,
    CURRENT_OR_PRIOR            VARCHAR(7),
    ADDITIONAL_NOTE             VARCHAR(250),
    LENDER_NAME                 VARCHAR(50),
    LENDER_STREET_ADDRESS       VARCHAR(50),
    LENDER_CITY                 VARCHAR(50),
    LENDER_STATE                VARCHAR(2),
    LENDER_ZIPCODE              VARCHAR(10)
);

-- O: partnership and subcontractor allocations.
CREATE TABLE SCHEDULE_O (
    SCHEDULE_ID                 INTEGER         NOT NULL GENERATED ALWAYS AS IDENTITY PRIMARY KEY,
    REPORTING_CYCLE_ID          VARCHAR(10)     NOT NULL,
    PERIOD_CODE                 VARCHAR(1)      NOT NULL,
    FILER_ID                    VARCHAR(6)      NOT NULL,
    TRACKING_EVENT_ID           INTEGER         NOT NULL,
    ELECTION_YEAR               VARCHAR(4),
    DATE_RECEIVED               DATE,
    CONTRIBUTION_AMOUNT         DOUBLE,
    PARTNERSHIP_NAME            VARCHAR(50),
    PARTNER_FIRST_NAME          VARCHAR(50),
    PARTNER_MIDDLE_INITIAL      VARCHAR(1),
    PARTNER_LAST_NAME           VARCHAR(50),
    PARTNER_STREET_ADDRESS      VARCHAR(50),
    PARTNER_CITY                VARCHAR(50),
    PARTNER_STATE               VARCHAR(2),
    PARTNER_ZIPCODE             VARCHAR(10),
    PARTNER_AMOUNT_ATTRIBUTED   DOUBLE,
    PAYEE_NAME                  VARCHAR(50),
    PROVIDER_NAME               VARCHAR(50),
    PROVIDER_STREET_ADDRESS     VARCHAR(50),
    PROVIDER_CITY               VARCHAR(50),
    PROVIDER_STATE              VARCHAR(2),
    PROVIDER_ZIPCODE            VARCHAR(10),
    PROVIDER_AMOUNT_ATTRIBUTED  DOUBLE,
    PROVIDER_PURPOSE_CODE       VARCHAR(5),
    PARTNERSHIP_OR_SUBCONTRACT  VARCHAR(5),
    ADDITIONAL_NOTE             VARCHAR(250)
);

-- P: contributions received by a housekeeping account.
CREATE TABLE SCHEDULE_P (
    SCHEDULE_ID                 INTEGER         NOT NULL GENERATED ALWAYS AS IDENTITY PRIMARY KEY,
    REPORTING_CYCLE_ID          VARCHAR(10)     NOT NULL,
    PERIOD_CODE                 VARCHAR(1)      NOT NULL,
    FILER_ID                    VARCHAR(6)      NOT NULL,
    TRACKING_EVENT_ID           INTEGER         NOT NULL,
    ELECTION_YEAR               VARCHAR(4),
    DATE_RECEIVED               DATE,
    RECEIPT_CODE                VARCHAR(5),
    RECEIPT_PMT_AMOUNT          DOUBLE,
    RECEIPT_PMT_METHOD          VARCHAR(3),
    RECEIPT_PMT_ID              VARCHAR(32672),
    CONTRIBUTOR_NAME            VARCHAR(50),
    CONTRIBUTOR_FIRST_NAME      VARCHAR(50),
    CONTRIBUTOR_MIDDLE_INITIAL  VARCHAR(1),
    CONTRIBUTOR_LAST_NAME       VARCHAR(50),
    CONTRIBUTOR_STREET_ADDRESS  VARCHAR(50),
    CONTRIBUTOR_CITY            VARCHAR(50),
    CONTRIBUTOR_STATE           VARCHAR(2),
    CONTRIBUTOR_ZIPCODE         VARCHAR(10),
    ADDITIONAL_NOTE             VARCHAR(250)
);

-- Q: expenditures from a housekeeping account.
CREATE TABLE SCHEDULE_Q (
    SCHEDULE_ID                 INTEGER         NOT NULL GENERATED ALWAYS AS IDENTITY PRIMARY KEY,
    REPORTING_CYCLE_ID          VARCHAR(10)     NOT NULL,
    PERIOD_CODE                 VARCHAR(1)      NOT NULL,
    FILER_ID                    VARCHAR(6)      NOT NULL,
    TRACKING_EVENT_ID           INTEGER         NOT NULL,
    ELECTION_YEAR               VARCHAR(4),
    DATE_PAID                   DATE,
    PAYMENT_AMOUNT              DOUBLE,
    PAYMENT_METHOD              VARCHAR(3),
    PAYMENT_ID                  VARCHAR(32672),
    PURPOSE_CODE                VARCHAR(5),
    PAYEE_NAME                  VARCHAR(50),
    PAYEE_STREET_ADDRESS        VARCHAR(50),
    PAYEE_CITY                  VARCHAR(50),
    PAYEE_STATE                 VARCHAR(2),
    PAYEE_ZIPCODE               VARCHAR(10),
    IS_UNITEMIZED               VARCHAR(1),
    ADDITIONAL_NOTE             VARCHAR(250)
);

-- R: expenditures allocated to candidates.
CREATE TABLE SCHEDULE_R (
    SCHEDULE_ID                 INTEGER         NOT NULL GENERATED ALWAYS AS IDENTITY PRIMARY KEY,
    REPORTING_CYCLE_ID          VARCHAR(10)     NOT NULL,
    PERIOD_CODE                 VARCHAR(1)      NOT NULL,
    FILER_ID                    VARCHAR(6)      NOT NULL,
    TRACKING_EVENT_ID           INTEGER         NOT NULL,
    ELECTION_YEAR               VARCHAR(4),
    DATE_ALLOCATED              DATE,
    CANDIDATE_FIRST_NAME        VARCHAR(50),
    CANDIDATE_MIDDLE_INITIAL    VARCHAR(1),
    CANDIDATE_LAST_NAME         VARCHAR(50),
    DISTRICT                    VARCHAR(32672),
    OFFICE                      VARCHAR(32672),
    ELECTION_YEAR_ALLOCATED     VARCHAR(4),
    AMOUNT_ALLOCATED            DOUBLE,
    ADDITIONAL_NOTE             VARCHAR(250)
);

-- Reference rows.

INSERT INTO REPORTING_CYCLES (REPORTING_CYCLE_ID, REPORTING_CYCLE_DESCRIPTION) VALUES
    ('PRIMARY',  'Primary Election'),
    ('GENERAL',  'General Election'),
    ('SPECIAL',  'Special Election'),
    ('JANUARY',  'January Periodic'),
    ('JULY',     'July Periodic'),
    ('OFFCYCLE', 'Off Cycle');

-- Election periods count from the election date. The January and July periodics store the 15th
-- of their month, and an off-cycle report the date the filer picks, as the tracking date, which
-- is then also the due date.
INSERT INTO FILING_PERIODS (REPORTING_CYCLE_ID, PERIOD_CODE, DESCRIPTION, DATE_ADJUSTMENT) VALUES
    ('PRIMARY',  'A', '32 Day Pre Primary',  -32),
    ('PRIMARY',  'B', '11 Day Pre Primary',  -11),
    ('PRIMARY',  'C', '10 Day Post Primary',  10),
    ('GENERAL',  'D', '32 Day Pre General',  -32),
    ('GENERAL',  'E', '11 Day Pre General',  -11),
    ('GENERAL',  'F', '27 Day Post General',  27),
    ('SPECIAL',  'G', '32 Day Pre Special',  -32),
    ('SPECIAL',  'H', '11 Day Pre Special',  -11),
    ('SPECIAL',  'I', '27 Day Post Special',  27),
    ('JANUARY',  'J', 'January Periodic',      0),
    ('JULY',     'K', 'July Periodic',         0),
    ('OFFCYCLE', 'L', 'Off Cycle',             0);
