/*
 * Shows one filer's summary of receipts and expenditures for a single tracking event and filing
 * period inside a tab of the main window, and can save it as a flattened PDF form. The constructor
 * builds the widgets first. It then creates a ReceiptsAndExpenditures object from the filer ID,
 * event and filing period, fills the header fields and calls refreshDataDisplay. That method asks
 * the data object to recompute and writes each returned amount as currency text into a read-only
 * field. The Refresh button repeats that step on the same data object, and the PDF export copies
 * the displayed field texts, not the raw numbers, into named template fields.
 */
package ralvanor;

import ObveVex.ReceiptsAndExpenditures;

import JalsaNor.JalsaNorConfig;

import DorraRio.TrackingEvent;
import DorraRio.TrackingFilingPeriod;

import com.itextpdf.text.pdf.AcroFields;
import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.PdfStamper;

import java.io.File;
import java.io.FileOutputStream;
import java.text.NumberFormat;

import javax.swing.GroupLayout;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;

/**
 * Swing panel meant to live in the parent window's MainTabPane. It holds the data object and the
 * chosen event and period code as state shared by the constructor, refreshDataDisplay and the PDF
 * export, so those three must run in that order for a save to have its inputs.
 */
public class EFSSummaryOfReceiptsExpendituresPanel extends javax.swing.JPanel {

    /**
     * Version stamp used by Java serialization for this JPanel subclass.
     */
    public static final long serialVersionUID = 2L;
    
    /* NYSBOE Common Configuration */
    protected JalsaNorConfig commonConfig;
    
    /* Data Set */
    protected ReceiptsAndExpenditures receiptsAndExpendituresData;
    
    /* Things Needed To Run These Calculations */
    protected TrackingEvent currentlySelectedTrackingEvent;
    /**
     * Assigned together with currentlySelectedTrackingEvent, and only on the constructor's success
     * path. SaveAsPDFButtonActionPerformed reads both to build the output file name, so they must
     * be set before a save runs.
     */
    protected String currentlySelectedFilingPeriodCode;
    
    /* Parent Window Handle */
    protected MainWindow parentWindowHandle;
    
    /*
        Constructor
    */
    public EFSSummaryOfReceiptsExpendituresPanel(MainWindow parentWindowHandle_IN,String filerID_IN,TrackingEvent currentTrackingEvent_IN,TrackingFilingPeriod currentTFP_IN,JalsaNorConfig commonConfig_IN) {
        /* Remember who the parent window is */
        parentWindowHandle = parentWindowHandle_IN;
        /* This is needed for exception handling inside each constructor */
        String errorMessage = "";
        /* Init Components */
        initComponents(); /* don't delete this or you will get a blank window ! */
        /* Do Our Best To Initialize The Contents Of This Panel */
        try {
            /* Create the input data structure for our receipts and expenditures calculation operation */
            receiptsAndExpendituresData = new ReceiptsAndExpenditures(filerID_IN,currentTrackingEvent_IN.getTrackingEventID(),currentTrackingEvent_IN.getReportingCycleID(),currentTFP_IN.getPeriodCode(),currentTFP_IN.getCutOffDate(),commonConfig_IN);
            /* See if the operation succeeded */
            if(!receiptsAndExpendituresData.getStatus().equals("OK")) {
                // Any status other than the exact string "OK" counts as failure, and the status
                // text itself becomes the dialog message. The header fields then keep their
                // placeholder text from initComponents. closeThisPanel is reached here while the
                // constructor is still running, so the panel has not yet been added to any
                // container by its caller.
                JOptionPane.showMessageDialog(null, receiptsAndExpendituresData.getStatus(),"Error!",JOptionPane.ERROR_MESSAGE);
                /* Attempt to Close Our Panel Automatically */
                closeThisPanel();
            } else {
                /* Store last known selected tracking event and filing period code */
                currentlySelectedTrackingEvent = currentTrackingEvent_IN;
                // Stored only after the data object reports OK, so a later save names its file
                // after the same event and period the totals were computed for.
                currentlySelectedFilingPeriodCode = currentTFP_IN.getPeriodCode();
                /* Fill in summary info that isn't in the calculations object */
                ElectionYear_UI.setText(currentTrackingEvent_IN.getEYear());
                // Election year and filer ID come straight from the constructor inputs, not from
                // the data object, so pressing Refresh never changes them.
                FilerID_UI.setText(filerID_IN);
                // The leading space stays in the field text and is copied unchanged into the PDF
                // FilingPeriod field on export.
                FilingPeriod_UI.setText(" "+currentTFP_IN.getDescription());
                /* Attempt to populate schedule data fields */
                refreshDataDisplay();
            }
        } catch(Exception e) {
            // Every exception from the constructor body lands here, including one raised by
            // dereferencing a null argument above. A null or empty message gives the generic text;
            // otherwise the message is appended in square brackets, so a message "x" yields "...
            // The system reported: [x].". The same pattern is repeated in refreshDataDisplay and
            // the PDF export.
            errorMessage = e.getMessage();
            // The null test must come before length(), or a null message would throw a second
            // exception inside the handler.
            if(errorMessage == null) {
                JOptionPane.showMessageDialog(null,"ERROR: Failed to initialize the data display.","Error!",JOptionPane.ERROR_MESSAGE);
            } else {
                // A String length is never negative, so this branch covers only the empty message.
                if(errorMessage.length() <= 0) {
                    JOptionPane.showMessageDialog(null,"ERROR: Failed to initialize the data display.","Error!",JOptionPane.ERROR_MESSAGE);
                } else {
                    // Only a non-empty message reaches this branch, so the brackets never appear
                    // empty.
                    JOptionPane.showMessageDialog(null,"ERROR: Failed to initialize the data display. The system reported: ["+errorMessage+"].","Error!",JOptionPane.ERROR_MESSAGE);
                }
            }
            /* Attempt to Close Our Panel Automatically */
            closeThisPanel();
        }
    }
    
    /*
        Utility function: refresh receipts and expenditures display
    */
    protected void refreshDataDisplay() {
        /* This is needed for exception handling inside this method */
        String errorMessage = "";
        /* Do Our Best To Fill The Contents Of This Panel */
        try {
            /* Create a number instance */
            NumberFormat currencyFormatter = NumberFormat.getCurrencyInstance();
            /* Attempt to fill all data fields */
            receiptsAndExpendituresData.refreshAllData();
            /* See if the operation succeeded */
            if(!receiptsAndExpendituresData.getStatus().equals("OK")) {
                // After refreshAllData, a status other than "OK" leaves every amount field
                // untouched. The fields then keep what the last successful refresh wrote, or stay
                // empty on the first call, since initComponents gives them no text.
                JOptionPane.showMessageDialog(null, receiptsAndExpendituresData.getStatus(),"Error!",JOptionPane.ERROR_MESSAGE);
            } else {
                /* Now populate the display fields */
                OpeningBalance_UI.setText(currencyFormatter.format(receiptsAndExpendituresData.getStartingBalance()));
                // Each value passes through the default-locale currency format; under a US locale
                // 1234.5 becomes "$1,234.50". These formatted strings are what the PDF export
                // later reads, so changing the format here also changes the saved PDF.
                Line2A_UI.setText(currencyFormatter.format(receiptsAndExpendituresData.getScheduleATotal()));
                Line2B_UI.setText(currencyFormatter.format(receiptsAndExpendituresData.getScheduleBTotal()));
                Line2C_UI.setText(currencyFormatter.format(receiptsAndExpendituresData.getScheduleCTotal()));
                Line2D_UI.setText(currencyFormatter.format(receiptsAndExpendituresData.getScheduleDTotal()));
                Line2E_UI.setText(currencyFormatter.format(receiptsAndExpendituresData.getContributionsTotal()));
                Line3A_UI.setText(currencyFormatter.format(receiptsAndExpendituresData.getScheduleETotal()));
                Line3B_UI.setText(currencyFormatter.format(receiptsAndExpendituresData.getScheduleGTotal()));
                Line3C_UI.setText(currencyFormatter.format(receiptsAndExpendituresData.getScheduleITotal()));
                Line3D_UI.setText(currencyFormatter.format(receiptsAndExpendituresData.getScheduleLTotal()));
                Line3E_UI.setText(currencyFormatter.format(receiptsAndExpendituresData.getSchedulePTotal()));
                Line3F_UI.setText(currencyFormatter.format(receiptsAndExpendituresData.getMiscReceiptsTotal()));
                Line4_UI.setText(currencyFormatter.format(receiptsAndExpendituresData.getTotalReceiptsThisPeriod()));
                Line5_UI.setText(currencyFormatter.format(receiptsAndExpendituresData.getStartingBalancePlusCurrentReceipts()));
                Line6A_UI.setText(currencyFormatter.format(receiptsAndExpendituresData.getScheduleFTotal()));
                Line6B_UI.setText(currencyFormatter.format(receiptsAndExpendituresData.getScheduleDTotal_offset()));
                Line6C_UI.setText(currencyFormatter.format(receiptsAndExpendituresData.getScheduleHTotal()));
                Line6D_UI.setText(currencyFormatter.format(receiptsAndExpendituresData.getScheduleJTotal()));
                Line6E_UI.setText(currencyFormatter.format(receiptsAndExpendituresData.getScheduleMTotal()));
                Line6F_UI.setText(currencyFormatter.format(receiptsAndExpendituresData.getScheduleQTotal()));
                Line6G_UI.setText(currencyFormatter.format(receiptsAndExpendituresData.getExpensesTotal()));
                BalanceAtEndOfPeriod_UI.setText(currencyFormatter.format(receiptsAndExpendituresData.getTotalFinalBalance()));
            }
        } catch(Exception e) {
            // Same message handling as the constructor, but the panel stays open afterwards so the
            // user can press Refresh again.
            errorMessage = e.getMessage();
            if(errorMessage == null) {
                JOptionPane.showMessageDialog(null,"ERROR: Failed to refresh the data display.","Error!",JOptionPane.ERROR_MESSAGE);
            } else {
                if(errorMessage.length() <= 0) {
                    JOptionPane.showMessageDialog(null,"ERROR: Failed to refresh the data display.","Error!",JOptionPane.ERROR_MESSAGE);
                } else {
                    JOptionPane.showMessageDialog(null,"ERROR: Failed to refresh the data display. The system reported: ["+errorMessage+"].","Error!",JOptionPane.ERROR_MESSAGE);
                }
            }
        }
    }
    
    /*
        Utility function: close this panel
    */
    protected void closeThisPanel() {
        // closeOnceAdded receives this panel and a reference to this same method. When it returns
        // true, the method stops here and leaves the tab alone. Otherwise the panel is removed
        // directly from the parent window's MainTabPane, which needs parentWindowHandle, and the
        // constructor assigns it before anything else.
        if (JalsaNor.Utilities.closeOnceAdded(this, this::closeThisPanel)) return;
        /* Close this tab. */
        parentWindowHandle.MainTabPane.remove(this);
    }
    
    /** This method is called from within the constructor to
     * initialize the form.
     * WARNING: Do NOT modify this code. The content of this method is
     * always regenerated by the Form Editor.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        // Every component is created before any is configured, so the later blocks can add
        // children to containers in any order without meeting an unassigned field.
        jScrollPane1 = new javax.swing.JScrollPane();
        jPanel5 = new javax.swing.JPanel();
        SaveAsPDFButton = new javax.swing.JButton();
        CloseButton = new javax.swing.JButton();
        jPanel3 = new javax.swing.JPanel();
        jLabel6 = new javax.swing.JLabel();
        Line2A_UI = new javax.swing.JTextField();
        jLabel7 = new javax.swing.JLabel();
        jLabel8 = new javax.swing.JLabel();
        Line2B_UI = new javax.swing.JTextField();
        jLabel9 = new javax.swing.JLabel();
        Line2C_UI = new javax.swing.JTextField();
        jLabel10 = new javax.swing.JLabel();
        Line2D_UI = new javax.swing.JTextField();
        jLabel11 = new javax.swing.JLabel();
        Line2E_UI = new javax.swing.JTextField();
        jLabel13 = new javax.swing.JLabel();
        Line3A_UI = new javax.swing.JTextField();
        Line3B_UI = new javax.swing.JTextField();
        Line3C_UI = new javax.swing.JTextField();
        Line3D_UI = new javax.swing.JTextField();
        Line3E_UI = new javax.swing.JTextField();
        jLabel14 = new javax.swing.JLabel();
        jLabel15 = new javax.swing.JLabel();
        jLabel16 = new javax.swing.JLabel();
        jLabel17 = new javax.swing.JLabel();
        jLabel18 = new javax.swing.JLabel();
        Line3F_UI = new javax.swing.JTextField();
        jLabel19 = new javax.swing.JLabel();
        Line4_UI = new javax.swing.JTextField();
        jLabel20 = new javax.swing.JLabel();
        Line5_UI = new javax.swing.JTextField();
        jLabel21 = new javax.swing.JLabel();
        jLabel22 = new javax.swing.JLabel();
        Line6A_UI = new javax.swing.JTextField();
        Line6B_UI = new javax.swing.JTextField();
        jLabel23 = new javax.swing.JLabel();
        jLabel24 = new javax.swing.JLabel();
        Line6C_UI = new javax.swing.JTextField();
        Line6D_UI = new javax.swing.JTextField();
        jLabel25 = new javax.swing.JLabel();
        jLabel26 = new javax.swing.JLabel();
        Line6E_UI = new javax.swing.JTextField();
        Line6F_UI = new javax.swing.JTextField();
        jLabel27 = new javax.swing.JLabel();
        jLabel28 = new javax.swing.JLabel();
        jLabel29 = new javax.swing.JLabel();
        Line6G_UI = new javax.swing.JTextField();
        jPanel4 = new javax.swing.JPanel();
        jLabel30 = new javax.swing.JLabel();
        jLabel12 = new javax.swing.JLabel();
        BalanceAtEndOfPeriod_UI = new javax.swing.JTextField();
        jPanel6 = new javax.swing.JPanel();
        jLabel5 = new javax.swing.JLabel();
        OpeningBalance_UI = new javax.swing.JTextField();
        HelpButton = new javax.swing.JButton();
        jPanel2 = new javax.swing.JPanel();
        jLabel2 = new javax.swing.JLabel();
        jLabel3 = new javax.swing.JLabel();
        jLabel4 = new javax.swing.JLabel();
        ElectionYear_UI = new javax.swing.JTextField();
        FilingPeriod_UI = new javax.swing.JTextField();
        FilerID_UI = new javax.swing.JTextField();
        jPanel7 = new javax.swing.JPanel();
        jLabel1 = new javax.swing.JLabel();
        jLabel31 = new javax.swing.JLabel();
        RefreshButton = new javax.swing.JButton();

        // The 725 by 350 minimum matches the preferred width and height given to the scroll pane
        // in the GroupLayout at the end of this method.
        setMinimumSize(new java.awt.Dimension(725, 350));

        jPanel5.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        // AbsoluteLayout puts each child at the fixed x, y, width and height in its
        // AbsoluteConstraints, so the form never reflows when the tab is resized; the enclosing
        // scroll pane handles windows smaller than the form.
        jPanel5.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        // Font style 1 is Font.BOLD; every font set in this method is bold Arial, at sizes 10, 12,
        // 14 or 18.
        SaveAsPDFButton.setFont(new java.awt.Font("Arial", 1, 12));
        SaveAsPDFButton.setText("Save As PDF File");
        SaveAsPDFButton.setToolTipText("This will create a PDF in the traditional paper format used by NYSBOE. ");
        SaveAsPDFButton.setMargin(new java.awt.Insets(2, 2, 2, 2));
        SaveAsPDFButton.setMaximumSize(new java.awt.Dimension(190, 25));
        SaveAsPDFButton.setMinimumSize(new java.awt.Dimension(190, 25));
        SaveAsPDFButton.setPreferredSize(new java.awt.Dimension(190, 25));
        // Each button listener only forwards to a private handler further down, so behaviour
        // changes belong in those handlers, not here.
        SaveAsPDFButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                SaveAsPDFButtonActionPerformed(evt);
            }
        });
        // Bottom row arithmetic: Save starts at x 240 and is 190 wide, ending at 430 where Refresh
        // starts. Refresh is 160 wide, ending at 590 where Close starts, so resizing one button
        // means shifting its neighbours.
        jPanel5.add(SaveAsPDFButton, new org.netbeans.lib.awtextra.AbsoluteConstraints(240, 495, 190, 25));

        CloseButton.setFont(new java.awt.Font("Arial", 1, 12));
        CloseButton.setText("Close");
        CloseButton.setMargin(new java.awt.Insets(2, 2, 2, 2));
        CloseButton.setMaximumSize(new java.awt.Dimension(150, 25));
        CloseButton.setMinimumSize(new java.awt.Dimension(150, 25));
        CloseButton.setPreferredSize(new java.awt.Dimension(150, 25));
        CloseButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                CloseButtonActionPerformed(evt);
            }
        });
        // Close sits at x 590 with width 150, ending at 740, inside the 750-wide banner above it.
        jPanel5.add(CloseButton, new org.netbeans.lib.awtextra.AbsoluteConstraints(590, 495, 150, 25));

        // jPanel3 is the boxed body of the form. The coordinates of everything added to it are
        // relative to its own top-left corner, not to jPanel5.
        jPanel3.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
        jPanel3.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel6.setFont(new java.awt.Font("Arial", 1, 12));
        jLabel6.setText("3. MISCELLANEOUS RECEIPTS: ");
        jPanel3.add(jLabel6, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 170, 350, 20));

        // Amount fields are read-only, so values only ever arrive through refreshDataDisplay.
        // Right alignment lines up the last digits of the currency strings.
        Line2A_UI.setEditable(false);
        Line2A_UI.setFont(new java.awt.Font("Arial", 1, 12));
        Line2A_UI.setForeground(new java.awt.Color(0, 0, 102));
        Line2A_UI.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        Line2A_UI.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        Line2A_UI.setMaximumSize(new java.awt.Dimension(90, 20));
        Line2A_UI.setMinimumSize(new java.awt.Dimension(90, 20));
        Line2A_UI.setPreferredSize(new java.awt.Dimension(90, 20));
        // Left-column fields sit at x 270, directly after their 250-wide labels that start at x
        // 20. Rows step down 20 pixels each, starting at y 60 for 2a.
        jPanel3.add(Line2A_UI, new org.netbeans.lib.awtextra.AbsoluteConstraints(270, 60, 90, 20));

        // Label backgrounds alternate between two light shades row by row. setOpaque(true) is
        // required, because a JLabel paints no background without it.
        jLabel7.setBackground(new java.awt.Color(204, 204, 204));
        jLabel7.setFont(new java.awt.Font("Arial", 1, 12));
        jLabel7.setText("2a) A - Individuals - Total: ");
        jLabel7.setOpaque(true);
        jPanel3.add(jLabel7, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 60, 250, 20));

        jLabel8.setBackground(new java.awt.Color(227, 225, 225));
        jLabel8.setFont(new java.awt.Font("Arial", 1, 12));
        // The 2b row is at y 80, one 20-pixel step below 2a, and uses the second background shade.
        jLabel8.setText("2b) B - Corporations - Total: ");
        jLabel8.setOpaque(true);
        jPanel3.add(jLabel8, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 80, 250, 20));

        Line2B_UI.setEditable(false);
        Line2B_UI.setFont(new java.awt.Font("Arial", 1, 12));
        Line2B_UI.setForeground(new java.awt.Color(0, 0, 102));
        Line2B_UI.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        Line2B_UI.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        Line2B_UI.setMaximumSize(new java.awt.Dimension(90, 20));
        Line2B_UI.setMinimumSize(new java.awt.Dimension(90, 20));
        Line2B_UI.setPreferredSize(new java.awt.Dimension(90, 20));
        jPanel3.add(Line2B_UI, new org.netbeans.lib.awtextra.AbsoluteConstraints(270, 80, 90, 20));

        jLabel9.setBackground(new java.awt.Color(204, 204, 204));
        jLabel9.setFont(new java.awt.Font("Arial", 1, 12));
        // The 2c row is at y 100; its field Line2C_UI is placed at the same y further down.
        jLabel9.setText("2c) C - Other - Total: ");
        jLabel9.setOpaque(true);
        jPanel3.add(jLabel9, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 100, 250, 20));

        Line2C_UI.setEditable(false);
        Line2C_UI.setFont(new java.awt.Font("Arial", 1, 12));
        Line2C_UI.setForeground(new java.awt.Color(0, 0, 102));
        Line2C_UI.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        Line2C_UI.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        Line2C_UI.setMaximumSize(new java.awt.Dimension(90, 20));
        Line2C_UI.setMinimumSize(new java.awt.Dimension(90, 20));
        Line2C_UI.setPreferredSize(new java.awt.Dimension(90, 20));
        jPanel3.add(Line2C_UI, new org.netbeans.lib.awtextra.AbsoluteConstraints(270, 100, 90, 20));

        jLabel10.setBackground(new java.awt.Color(227, 225, 225));
        jLabel10.setFont(new java.awt.Font("Arial", 1, 12));
        jLabel10.setText("2d) D - In-Kind - Total: ");
        jLabel10.setOpaque(true);
        jPanel3.add(jLabel10, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 120, 250, 20));

        Line2D_UI.setEditable(false);
        Line2D_UI.setFont(new java.awt.Font("Arial", 1, 12));
        Line2D_UI.setForeground(new java.awt.Color(0, 0, 102));
        Line2D_UI.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        Line2D_UI.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        Line2D_UI.setMaximumSize(new java.awt.Dimension(90, 20));
        Line2D_UI.setMinimumSize(new java.awt.Dimension(90, 20));
        Line2D_UI.setPreferredSize(new java.awt.Dimension(90, 20));
        jPanel3.add(Line2D_UI, new org.netbeans.lib.awtextra.AbsoluteConstraints(270, 120, 90, 20));

        jLabel11.setBackground(new java.awt.Color(204, 204, 204));
        jLabel11.setFont(new java.awt.Font("Arial", 1, 12));
        // The 2e total row at y 140 closes the contributions section.
        jLabel11.setText("2e) TOTAL Contributions: ");
        jLabel11.setOpaque(true);
        jPanel3.add(jLabel11, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 140, 250, 20));

        Line2E_UI.setEditable(false);
        Line2E_UI.setFont(new java.awt.Font("Arial", 1, 12));
        Line2E_UI.setForeground(new java.awt.Color(0, 0, 102));
        Line2E_UI.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        Line2E_UI.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        Line2E_UI.setMaximumSize(new java.awt.Dimension(90, 20));
        Line2E_UI.setMinimumSize(new java.awt.Dimension(90, 20));
        Line2E_UI.setPreferredSize(new java.awt.Dimension(90, 20));
        jPanel3.add(Line2E_UI, new org.netbeans.lib.awtextra.AbsoluteConstraints(270, 140, 90, 20));

        jLabel13.setBackground(new java.awt.Color(204, 204, 204));
        jLabel13.setFont(new java.awt.Font("Arial", 1, 12));
        // Row 3a at y 190 starts the miscellaneous receipts block; its field follows at the same
        // y.
        jLabel13.setText("3a) E - Other Receipts - Total: ");
        jLabel13.setOpaque(true);
        jPanel3.add(jLabel13, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 190, 250, 20));

        Line3A_UI.setEditable(false);
        Line3A_UI.setFont(new java.awt.Font("Arial", 1, 12));
        Line3A_UI.setForeground(new java.awt.Color(0, 0, 102));
        Line3A_UI.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        Line3A_UI.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        Line3A_UI.setMaximumSize(new java.awt.Dimension(90, 20));
        Line3A_UI.setMinimumSize(new java.awt.Dimension(90, 20));
        Line3A_UI.setPreferredSize(new java.awt.Dimension(90, 20));
        jPanel3.add(Line3A_UI, new org.netbeans.lib.awtextra.AbsoluteConstraints(270, 190, 90, 20));

        // The fields for 3b through 3e are declared together, while their labels are added below
        // in reverse order. Pairing is purely by y coordinate, so Line3B_UI and the "G - Transfers
        // In" label both sit at y 210.
        Line3B_UI.setEditable(false);
        Line3B_UI.setFont(new java.awt.Font("Arial", 1, 12));
        Line3B_UI.setForeground(new java.awt.Color(0, 0, 102));
        Line3B_UI.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        Line3B_UI.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        Line3B_UI.setMaximumSize(new java.awt.Dimension(90, 20));
        Line3B_UI.setMinimumSize(new java.awt.Dimension(90, 20));
        Line3B_UI.setPreferredSize(new java.awt.Dimension(90, 20));
        jPanel3.add(Line3B_UI, new org.netbeans.lib.awtextra.AbsoluteConstraints(270, 210, 90, 20));

        Line3C_UI.setEditable(false);
        Line3C_UI.setFont(new java.awt.Font("Arial", 1, 12));
        Line3C_UI.setForeground(new java.awt.Color(0, 0, 102));
        Line3C_UI.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        Line3C_UI.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        Line3C_UI.setMaximumSize(new java.awt.Dimension(90, 20));
        Line3C_UI.setMinimumSize(new java.awt.Dimension(90, 20));
        Line3C_UI.setPreferredSize(new java.awt.Dimension(90, 20));
        jPanel3.add(Line3C_UI, new org.netbeans.lib.awtextra.AbsoluteConstraints(270, 230, 90, 20));

        Line3D_UI.setEditable(false);
        Line3D_UI.setFont(new java.awt.Font("Arial", 1, 12));
        Line3D_UI.setForeground(new java.awt.Color(0, 0, 102));
        Line3D_UI.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        Line3D_UI.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        Line3D_UI.setMaximumSize(new java.awt.Dimension(90, 20));
        Line3D_UI.setMinimumSize(new java.awt.Dimension(90, 20));
        Line3D_UI.setPreferredSize(new java.awt.Dimension(90, 20));
        jPanel3.add(Line3D_UI, new org.netbeans.lib.awtextra.AbsoluteConstraints(270, 250, 90, 20));

        Line3E_UI.setEditable(false);
        Line3E_UI.setFont(new java.awt.Font("Arial", 1, 12));
        Line3E_UI.setForeground(new java.awt.Color(0, 0, 102));
        Line3E_UI.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        Line3E_UI.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        Line3E_UI.setMaximumSize(new java.awt.Dimension(90, 20));
        Line3E_UI.setMinimumSize(new java.awt.Dimension(90, 20));
        Line3E_UI.setPreferredSize(new java.awt.Dimension(90, 20));
        jPanel3.add(Line3E_UI, new org.netbeans.lib.awtextra.AbsoluteConstraints(270, 270, 90, 20));

        jLabel14.setBackground(new java.awt.Color(204, 204, 204));
        jLabel14.setFont(new java.awt.Font("Arial", 1, 12));
        // This label at y 270 pairs with Line3E_UI, which was placed at the same y above.
        jLabel14.setText("3e) P - Housekeeping Receipts - Total: ");
        jLabel14.setOpaque(true);
        jPanel3.add(jLabel14, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 270, 250, 20));

        jLabel15.setBackground(new java.awt.Color(227, 225, 225));
        jLabel15.setFont(new java.awt.Font("Arial", 1, 12));
        jLabel15.setText("3d) L - Expenditure Refunds - Total: ");
        jLabel15.setOpaque(true);
        jPanel3.add(jLabel15, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 250, 250, 20));

        jLabel16.setBackground(new java.awt.Color(204, 204, 204));
        jLabel16.setFont(new java.awt.Font("Arial", 1, 12));
        jLabel16.setText("3c)  I - Loans Received - Total: ");
        jLabel16.setOpaque(true);
        jPanel3.add(jLabel16, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 230, 250, 20));

        jLabel17.setBackground(new java.awt.Color(227, 225, 225));
        jLabel17.setFont(new java.awt.Font("Arial", 1, 12));
        jLabel17.setText("3b) G - Transfers In - Total: ");
        jLabel17.setOpaque(true);
        jPanel3.add(jLabel17, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 210, 250, 20));

        jLabel18.setBackground(new java.awt.Color(227, 225, 225));
        jLabel18.setFont(new java.awt.Font("Arial", 1, 12));
        // Row 3f at y 290 is the last miscellaneous row, just above the totals at 320.
        jLabel18.setText("3f) TOTAL Miscellaneous Receipts: ");
        jLabel18.setOpaque(true);
        jPanel3.add(jLabel18, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 290, 250, 20));

        Line3F_UI.setEditable(false);
        Line3F_UI.setFont(new java.awt.Font("Arial", 1, 12));
        Line3F_UI.setForeground(new java.awt.Color(0, 0, 102));
        Line3F_UI.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        Line3F_UI.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        Line3F_UI.setMaximumSize(new java.awt.Dimension(90, 20));
        Line3F_UI.setMinimumSize(new java.awt.Dimension(90, 20));
        Line3F_UI.setPreferredSize(new java.awt.Dimension(90, 20));
        jPanel3.add(Line3F_UI, new org.netbeans.lib.awtextra.AbsoluteConstraints(270, 290, 90, 20));

        jLabel19.setBackground(new java.awt.Color(204, 204, 204));
        jLabel19.setFont(new java.awt.Font("Arial", 1, 12));
        // Total rows start at x 10 with 260-wide labels, so their fields still begin at x 270 like
        // the rows above.
        jLabel19.setText("4. TOTAL RECEIPTS THIS PERIOD (2e + 3f): ");
        jLabel19.setOpaque(true);
        jPanel3.add(jLabel19, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 320, 260, 20));

        Line4_UI.setEditable(false);
        Line4_UI.setFont(new java.awt.Font("Arial", 1, 12));
        Line4_UI.setForeground(new java.awt.Color(0, 0, 102));
        Line4_UI.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        Line4_UI.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        Line4_UI.setMaximumSize(new java.awt.Dimension(90, 20));
        Line4_UI.setMinimumSize(new java.awt.Dimension(90, 20));
        Line4_UI.setPreferredSize(new java.awt.Dimension(90, 20));
        jPanel3.add(Line4_UI, new org.netbeans.lib.awtextra.AbsoluteConstraints(270, 320, 90, 20));

        jLabel20.setBackground(new java.awt.Color(227, 225, 225));
        jLabel20.setFont(new java.awt.Font("Arial", 1, 12));
        jLabel20.setText("5.  TOTAL (Line 1 + Line 4): ");
        jLabel20.setOpaque(true);
        jPanel3.add(jLabel20, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 340, 260, 20));

        Line5_UI.setEditable(false);
        Line5_UI.setFont(new java.awt.Font("Arial", 1, 12));
        Line5_UI.setForeground(new java.awt.Color(0, 0, 102));
        Line5_UI.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        Line5_UI.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        Line5_UI.setMaximumSize(new java.awt.Dimension(90, 20));
        Line5_UI.setMinimumSize(new java.awt.Dimension(90, 20));
        Line5_UI.setPreferredSize(new java.awt.Dimension(90, 20));
        jPanel3.add(Line5_UI, new org.netbeans.lib.awtextra.AbsoluteConstraints(270, 340, 90, 20));

        jLabel21.setFont(new java.awt.Font("Arial", 1, 12));
        // Heading 2 at y 40 sits just below the opening-balance box, which covers y 0 to 40 of
        // jPanel3.
        jLabel21.setText("2. CONTRIBUTIONS: ");
        jPanel3.add(jLabel21, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 40, 350, 20));

        jLabel22.setBackground(new java.awt.Color(204, 204, 204));
        jLabel22.setFont(new java.awt.Font("Arial", 1, 12));
        jLabel22.setText("6a) F - Disbursements - Total: ");
        jLabel22.setMaximumSize(new java.awt.Dimension(250, 20));
        jLabel22.setMinimumSize(new java.awt.Dimension(250, 20));
        jLabel22.setOpaque(true);
        jLabel22.setPreferredSize(new java.awt.Dimension(250, 20));
        // Right column: labels at x 380 are 250 wide, and fields at x 630 are 90 wide, ending at
        // 720 inside jPanel3's 730-pixel width.
        jPanel3.add(jLabel22, new org.netbeans.lib.awtextra.AbsoluteConstraints(380, 60, 250, 20));

        Line6A_UI.setEditable(false);
        Line6A_UI.setFont(new java.awt.Font("Arial", 1, 12));
        Line6A_UI.setForeground(new java.awt.Color(0, 0, 102));
        Line6A_UI.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        Line6A_UI.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        Line6A_UI.setMaximumSize(new java.awt.Dimension(90, 20));
        Line6A_UI.setMinimumSize(new java.awt.Dimension(90, 20));
        Line6A_UI.setPreferredSize(new java.awt.Dimension(90, 20));
        jPanel3.add(Line6A_UI, new org.netbeans.lib.awtextra.AbsoluteConstraints(630, 60, 90, 20));

        Line6B_UI.setEditable(false);
        Line6B_UI.setFont(new java.awt.Font("Arial", 1, 12));
        Line6B_UI.setForeground(new java.awt.Color(0, 0, 102));
        Line6B_UI.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        Line6B_UI.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        Line6B_UI.setMaximumSize(new java.awt.Dimension(90, 20));
        Line6B_UI.setMinimumSize(new java.awt.Dimension(90, 20));
        Line6B_UI.setPreferredSize(new java.awt.Dimension(90, 20));
        jPanel3.add(Line6B_UI, new org.netbeans.lib.awtextra.AbsoluteConstraints(630, 80, 90, 20));

        jLabel23.setBackground(new java.awt.Color(227, 225, 225));
        jLabel23.setFont(new java.awt.Font("Arial", 1, 12));
        // The 6b label reports the schedule D offset, the figure filled from
        // getScheduleDTotal_offset.
        jLabel23.setText("6b) D Total (Offset): ");
        jLabel23.setMaximumSize(new java.awt.Dimension(250, 20));
        jLabel23.setMinimumSize(new java.awt.Dimension(250, 20));
        jLabel23.setOpaque(true);
        jLabel23.setPreferredSize(new java.awt.Dimension(250, 20));
        jPanel3.add(jLabel23, new org.netbeans.lib.awtextra.AbsoluteConstraints(380, 80, 250, 20));

        jLabel24.setBackground(new java.awt.Color(204, 204, 204));
        jLabel24.setFont(new java.awt.Font("Arial", 1, 12));
        jLabel24.setText("6c) H - Transfers Out - Total: ");
        jLabel24.setMaximumSize(new java.awt.Dimension(250, 20));
        jLabel24.setMinimumSize(new java.awt.Dimension(250, 20));
        jLabel24.setOpaque(true);
        jLabel24.setPreferredSize(new java.awt.Dimension(250, 20));
        jPanel3.add(jLabel24, new org.netbeans.lib.awtextra.AbsoluteConstraints(380, 100, 250, 20));

        Line6C_UI.setEditable(false);
        Line6C_UI.setFont(new java.awt.Font("Arial", 1, 12));
        Line6C_UI.setForeground(new java.awt.Color(0, 0, 102));
        Line6C_UI.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        Line6C_UI.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        Line6C_UI.setMaximumSize(new java.awt.Dimension(90, 20));
        Line6C_UI.setMinimumSize(new java.awt.Dimension(90, 20));
        Line6C_UI.setPreferredSize(new java.awt.Dimension(90, 20));
        jPanel3.add(Line6C_UI, new org.netbeans.lib.awtextra.AbsoluteConstraints(630, 100, 90, 20));

        Line6D_UI.setEditable(false);
        Line6D_UI.setFont(new java.awt.Font("Arial", 1, 12));
        Line6D_UI.setForeground(new java.awt.Color(0, 0, 102));
        Line6D_UI.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        Line6D_UI.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        Line6D_UI.setMaximumSize(new java.awt.Dimension(90, 20));
        Line6D_UI.setMinimumSize(new java.awt.Dimension(90, 20));
        Line6D_UI.setPreferredSize(new java.awt.Dimension(90, 20));
        jPanel3.add(Line6D_UI, new org.netbeans.lib.awtextra.AbsoluteConstraints(630, 120, 90, 20));

        jLabel25.setBackground(new java.awt.Color(227, 225, 225));
        jLabel25.setFont(new java.awt.Font("Arial", 1, 12));
        jLabel25.setText("6d) J - Loans Repaid - Total: ");
        jLabel25.setMaximumSize(new java.awt.Dimension(250, 20));
        jLabel25.setMinimumSize(new java.awt.Dimension(250, 20));
        jLabel25.setOpaque(true);
        jLabel25.setPreferredSize(new java.awt.Dimension(250, 20));
        jPanel3.add(jLabel25, new org.netbeans.lib.awtextra.AbsoluteConstraints(380, 120, 250, 20));

        jLabel26.setBackground(new java.awt.Color(204, 204, 204));
        jLabel26.setFont(new java.awt.Font("Arial", 1, 12));
        jLabel26.setText("6e) M - Contributions Refunded - Total: ");
        jLabel26.setMaximumSize(new java.awt.Dimension(250, 20));
        jLabel26.setMinimumSize(new java.awt.Dimension(250, 20));
        jLabel26.setOpaque(true);
        jLabel26.setPreferredSize(new java.awt.Dimension(250, 20));
        jPanel3.add(jLabel26, new org.netbeans.lib.awtextra.AbsoluteConstraints(380, 140, 250, 20));

        Line6E_UI.setEditable(false);
        Line6E_UI.setFont(new java.awt.Font("Arial", 1, 12));
        Line6E_UI.setForeground(new java.awt.Color(0, 0, 102));
        Line6E_UI.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        Line6E_UI.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        Line6E_UI.setMaximumSize(new java.awt.Dimension(90, 20));
        Line6E_UI.setMinimumSize(new java.awt.Dimension(90, 20));
        Line6E_UI.setPreferredSize(new java.awt.Dimension(90, 20));
        jPanel3.add(Line6E_UI, new org.netbeans.lib.awtextra.AbsoluteConstraints(630, 140, 90, 20));

        Line6F_UI.setEditable(false);
        Line6F_UI.setFont(new java.awt.Font("Arial", 1, 12));
        Line6F_UI.setForeground(new java.awt.Color(0, 0, 102));
        Line6F_UI.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        Line6F_UI.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        Line6F_UI.setMaximumSize(new java.awt.Dimension(90, 20));
        Line6F_UI.setMinimumSize(new java.awt.Dimension(90, 20));
        Line6F_UI.setPreferredSize(new java.awt.Dimension(90, 20));
        jPanel3.add(Line6F_UI, new org.netbeans.lib.awtextra.AbsoluteConstraints(630, 160, 90, 20));

        jLabel27.setBackground(new java.awt.Color(227, 225, 225));
        jLabel27.setFont(new java.awt.Font("Arial", 1, 12));
        // Row 6f at y 160 is followed by the 6g total at 180, the last row of the expenses column.
        jLabel27.setText("6f) Q - Housekeeping Expenses - Total: ");
        jLabel27.setMaximumSize(new java.awt.Dimension(250, 20));
        jLabel27.setMinimumSize(new java.awt.Dimension(250, 20));
        jLabel27.setOpaque(true);
        jLabel27.setPreferredSize(new java.awt.Dimension(250, 20));
        jPanel3.add(jLabel27, new org.netbeans.lib.awtextra.AbsoluteConstraints(380, 160, 250, 20));

        jLabel28.setBackground(new java.awt.Color(204, 204, 204));
        jLabel28.setFont(new java.awt.Font("Arial", 1, 12));
        jLabel28.setText("6g) TOTAL Expenses This Period: ");
        jLabel28.setMaximumSize(new java.awt.Dimension(250, 20));
        jLabel28.setMinimumSize(new java.awt.Dimension(250, 20));
        jLabel28.setOpaque(true);
        jLabel28.setPreferredSize(new java.awt.Dimension(250, 20));
        jPanel3.add(jLabel28, new org.netbeans.lib.awtextra.AbsoluteConstraints(380, 180, 250, 20));

        jLabel29.setFont(new java.awt.Font("Arial", 1, 12));
        // Heading 6 starts at x 370, ten pixels left of the expense labels, mirroring the left
        // column where headings sit at x 10 and labels at 20.
        jLabel29.setText("6. EXPENSES: ");
        jPanel3.add(jLabel29, new org.netbeans.lib.awtextra.AbsoluteConstraints(370, 40, 350, 20));

        Line6G_UI.setEditable(false);
        Line6G_UI.setFont(new java.awt.Font("Arial", 1, 12));
        Line6G_UI.setForeground(new java.awt.Color(0, 0, 102));
        Line6G_UI.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        Line6G_UI.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        Line6G_UI.setMaximumSize(new java.awt.Dimension(90, 20));
        Line6G_UI.setMinimumSize(new java.awt.Dimension(90, 20));
        Line6G_UI.setPreferredSize(new java.awt.Dimension(90, 20));
        jPanel3.add(Line6G_UI, new org.netbeans.lib.awtextra.AbsoluteConstraints(630, 180, 90, 20));

        // jPanel4 is the boxed line-7 area; its children use coordinates relative to this box.
        jPanel4.setBackground(new java.awt.Color(204, 204, 204));
        jPanel4.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 102)));
        jPanel4.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel30.setFont(new java.awt.Font("Arial", 1, 12));
        jLabel30.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLabel30.setText("7. BALANCE AT END OF PERIOD: ");
        jPanel4.add(jLabel30, new org.netbeans.lib.awtextra.AbsoluteConstraints(70, 10, 260, 20));

        jLabel12.setFont(new java.awt.Font("Arial", 1, 12));
        jLabel12.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        // Both labels are right-aligned and end at x 330, above the balance field that also ends
        // at 330 (160 + 170).
        jLabel12.setText("(Subtract Line 6g from Line 5)");
        jPanel4.add(jLabel12, new org.netbeans.lib.awtextra.AbsoluteConstraints(40, 30, 290, 20));

        BalanceAtEndOfPeriod_UI.setEditable(false);
        // The ending balance uses size 14, larger than the 12 used for the other amounts, and
        // keeps the default text field border.
        BalanceAtEndOfPeriod_UI.setFont(new java.awt.Font("Arial", 1, 14));
        BalanceAtEndOfPeriod_UI.setForeground(new java.awt.Color(0, 0, 102));
        BalanceAtEndOfPeriod_UI.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        BalanceAtEndOfPeriod_UI.setMaximumSize(new java.awt.Dimension(170, 30));
        BalanceAtEndOfPeriod_UI.setMinimumSize(new java.awt.Dimension(170, 30));
        BalanceAtEndOfPeriod_UI.setPreferredSize(new java.awt.Dimension(170, 30));
        jPanel4.add(BalanceAtEndOfPeriod_UI, new org.netbeans.lib.awtextra.AbsoluteConstraints(160, 60, 170, 30));

        // The line-7 box spans x 380 to 720 and y 260 to 360 within jPanel3, so it starts 60
        // pixels below the 6g row that ends at y 200.
        jPanel3.add(jPanel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(380, 260, 340, 100));

        // jPanel6 is the full-width opening-balance strip across the top of the body.
        jPanel6.setBackground(new java.awt.Color(204, 204, 204));
        jPanel6.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 102)));
        jPanel6.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel5.setBackground(new java.awt.Color(204, 204, 204));
        jLabel5.setFont(new java.awt.Font("Arial", 1, 12));
        jLabel5.setText("1.  Opening Balance - Should Match Line 7 Of Your Previous Summary: ");
        jLabel5.setOpaque(true);
        jPanel6.add(jLabel5, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, 550, 20));

        OpeningBalance_UI.setEditable(false);
        OpeningBalance_UI.setFont(new java.awt.Font("Arial", 1, 12));
        OpeningBalance_UI.setForeground(new java.awt.Color(0, 0, 102));
        OpeningBalance_UI.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        OpeningBalance_UI.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        OpeningBalance_UI.setMaximumSize(new java.awt.Dimension(110, 20));
        OpeningBalance_UI.setMinimumSize(new java.awt.Dimension(110, 20));
        OpeningBalance_UI.setPreferredSize(new java.awt.Dimension(110, 20));
        // The constraint width of 150 is used instead of the 110 set as preferred size, because
        // AbsoluteLayout only falls back to the preferred size when a constraint value is -1.
        jPanel6.add(OpeningBalance_UI, new org.netbeans.lib.awtextra.AbsoluteConstraints(570, 10, 150, 20));

        // The strip takes y 0 to 40 of jPanel3, the same height as each header box.
        jPanel3.add(jPanel6, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 730, 40));

        // The icon is loaded from the classpath in the ralvanor package. The GIF files
        // must be packaged alongside this class for the help button to get its image.
        HelpButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/ralvanor/NYSBOE_Question.GIF"))); // NOI18N
        // With the content area not filled, only the icons and the etched border show.
        HelpButton.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        HelpButton.setContentAreaFilled(false);
        // The hover image is looked up the same way; getResource returns null when a file is
        // missing from the classpath.
        HelpButton.setRolloverIcon(new javax.swing.ImageIcon(getClass().getResource("/ralvanor/NYSBOE_Question_hover.GIF"))); // NOI18N
        HelpButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                HelpButtonActionPerformed(evt);
            }
        });
        // Width and height of -1 make AbsoluteLayout use the button's preferred size, which comes
        // from the icon.
        jPanel3.add(HelpButton, new org.netbeans.lib.awtextra.AbsoluteConstraints(690, 220, -1, -1));

        // The body sits at y 110, below the title banner (0 to 50) and the header box (60 to 100);
        // at 380 pixels high it ends at 490, just above the buttons at 495.
        jPanel5.add(jPanel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 110, 730, 380));

        // jPanel2 is the header strip holding election year, filer ID and filing period.
        jPanel2.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        jPanel2.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel2.setFont(new java.awt.Font("Arial", 1, 12));
        jLabel2.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLabel2.setText("FILING PERIOD: ");
        jPanel2.add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(380, 10, 120, 20));

        jLabel3.setFont(new java.awt.Font("Arial", 1, 12));
        jLabel3.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLabel3.setText("ELECTION YEAR: ");
        jPanel2.add(jLabel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 10, 130, 20));

        jLabel4.setFont(new java.awt.Font("Arial", 1, 12));
        jLabel4.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLabel4.setText("FILER ID: ");
        jPanel2.add(jLabel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(200, 10, 90, 20));

        ElectionYear_UI.setEditable(false);
        ElectionYear_UI.setFont(new java.awt.Font("Arial", 1, 12));
        ElectionYear_UI.setForeground(new java.awt.Color(0, 0, 102));
        // The underscore placeholders remain visible only when the constructor fails before it
        // sets real values.
        ElectionYear_UI.setText("_ _ _ _");
        // Removing the border makes these read-only fields look like plain text next to their
        // labels.
        ElectionYear_UI.setBorder(null);
        jPanel2.add(ElectionYear_UI, new org.netbeans.lib.awtextra.AbsoluteConstraints(140, 10, 50, 20));

        FilingPeriod_UI.setEditable(false);
        FilingPeriod_UI.setFont(new java.awt.Font("Arial", 1, 10));
        FilingPeriod_UI.setForeground(new java.awt.Color(0, 0, 102));
        FilingPeriod_UI.setText("_ _ _ _ _ _ _ _ _ _ _ _ _ _ _ ");
        FilingPeriod_UI.setBorder(null);
        jPanel2.add(FilingPeriod_UI, new org.netbeans.lib.awtextra.AbsoluteConstraints(510, 10, 210, 20));

        FilerID_UI.setEditable(false);
        FilerID_UI.setFont(new java.awt.Font("Arial", 1, 12));
        FilerID_UI.setForeground(new java.awt.Color(0, 0, 102));
        FilerID_UI.setText("_ _ _ _ _");
        FilerID_UI.setBorder(null);
        jPanel2.add(FilerID_UI, new org.netbeans.lib.awtextra.AbsoluteConstraints(300, 10, 80, 20));

        // Header strip at y 60, ten pixels below the banner.
        jPanel5.add(jPanel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 60, 730, 40));

        // jPanel7 is the title banner across the top of the scrollable content.
        jPanel7.setBackground(new java.awt.Color(0, 0, 102));
        jPanel7.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        jPanel7.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel1.setFont(new java.awt.Font("Arial", 1, 12));
        jLabel1.setForeground(new java.awt.Color(255, 255, 255));
        jLabel1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel1.setText("This report's accuracy is dependent on your previous filings! Click the question mark for more info. ");
        // The note spans the full 750-pixel banner width; a height of -1 means the label's
        // preferred height.
        jPanel7.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 30, 750, -1));

        jLabel31.setFont(new java.awt.Font("Arial", 1, 18));
        jLabel31.setForeground(new java.awt.Color(255, 255, 255));
        jLabel31.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel31.setText("EFS Summary of Receipts and Expenditures:");
        jPanel7.add(jLabel31, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 750, 30));

        // The banner starts at x 0, while the header and body boxes start at x 10.
        jPanel5.add(jPanel7, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 750, 50));

        RefreshButton.setFont(new java.awt.Font("Arial", 1, 12));
        RefreshButton.setText("Refresh Data");
        RefreshButton.setMargin(new java.awt.Insets(2, 2, 2, 2));
        RefreshButton.setMaximumSize(new java.awt.Dimension(160, 25));
        RefreshButton.setMinimumSize(new java.awt.Dimension(160, 25));
        RefreshButton.setPreferredSize(new java.awt.Dimension(160, 25));
        RefreshButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                RefreshButtonActionPerformed(evt);
            }
        });
        // Refresh takes its preferred height through -1, while its width of 160 fills the gap
        // between Save and Close.
        jPanel5.add(RefreshButton, new org.netbeans.lib.awtextra.AbsoluteConstraints(430, 495, 160, -1));

        // jPanel5 holds the whole fixed-position form and becomes the scroll pane's view, so
        // everything above scrolls as one.
        jScrollPane1.setViewportView(jPanel5);

        // The scroll pane is the panel's only child. It has a minimum of its own default size, a
        // preferred size of 725 by 350 and a maximum of Short.MAX_VALUE, so it stretches to fill
        // the tab in both directions.
        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane1, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, 725, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane1, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, 350, Short.MAX_VALUE)
        );
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Saves the displayed summary into a copy of the PDF template. The user picks a directory, and
     * the file name is derived from the stored event and period. The current field texts are
     * copied into matching form fields, and the result is flattened so the copies cannot be
     * edited. Because the texts are copied, the PDF matches the last successful refresh, not a
     * fresh recomputation.
     */
    private void SaveAsPDFButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_SaveAsPDFButtonActionPerformed
        /* Minor Variables Just For Processing PDF File */
        String templateFile = "TEMPLATES"+File.separator+"SummaryOfReceiptsExpendituresTemplate.pdf";
        String outputDirectory = "";
        String outputFileName = "";
        JFileChooser  chooseOutputPath;
        File outputFile;
        FileOutputStream outputStream;
        String errorMessage = "";
        int returnValue = 0;
        // The template path is relative, so it resolves against the process working directory, not
        // the directory the user picks.
        try {
            /* Ask user where they want PDF file saved. */
            chooseOutputPath = new JFileChooser(System.getProperty("user.home"));
            /* Set file chooser dialog box so it specifies directories only. */
            chooseOutputPath.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
            /* Finally, show the file chooser dialog and verify that the user did not hit cancel. */
            returnValue = chooseOutputPath.showDialog(this, "OK");
            /* Make sure the user clicked the OK button. */
            if(returnValue == JFileChooser.APPROVE_OPTION) {
                /* The absolute path will be needed for dumping the directory contents */
                outputDirectory = chooseOutputPath.getSelectedFile().getAbsolutePath();
                /* Construct file name */
                outputFileName = "EFS_"+currentlySelectedTrackingEvent.getTrackingDateString().replace("/","").replace("-","")+"_"+currentlySelectedTrackingEvent.getReportingCycleID()+"_"+currentlySelectedFilingPeriodCode+"_Summary.pdf";
                /* Build handles to the output file */
                outputFile = new File(outputDirectory+File.separator+outputFileName);
                /* Create output file for writing */
                outputStream = new FileOutputStream(outputFile);
                /* Create reader for the template file. */
                PdfReader sourceFileReader = new PdfReader(templateFile);
                /* Create PdfStamper to output file */
                PdfStamper outputFileStamper = new PdfStamper(sourceFileReader, outputStream);
                /* Make sure all fields are flattened so they are not editable */
                outputFileStamper.setFormFlattening(true);
                /* The  blank PDF file to modify */
                AcroFields outputForm;
                /* Get object modify acroform portion of the PDF */
                outputForm = outputFileStamper.getAcroFields();
                /* Header */
                outputForm.setField("ElectionYear",ElectionYear_UI.getText());
                // Each first argument must match a form field name inside the template exactly.
                // setField returns a boolean that is not checked here, so a name that does not
                // match leaves that PDF field blank without any error.
                outputForm.setField("FilerID",FilerID_UI.getText());
                outputForm.setField("FilingPeriod",FilingPeriod_UI.getText());
                outputForm.setField("OpeningBalance",OpeningBalance_UI.getText());
                /* Main Body */
                outputForm.setField("ScheduleATotal",Line2A_UI.getText());
                outputForm.setField("ScheduleBTotal",Line2B_UI.getText());
                outputForm.setField("ScheduleCTotal",Line2C_UI.getText());
                outputForm.setField("ScheduleDTotal",Line2D_UI.getText());
                outputForm.setField("ContributionTotal",Line2E_UI.getText());
                outputForm.setField("ScheduleETotal",Line3A_UI.getText());
                outputForm.setField("ScheduleGTotal",Line3B_UI.getText());
                outputForm.setField("ScheduleITotal",Line3C_UI.getText());
                outputForm.setField("ScheduleLTotal",Line3D_UI.getText());
                outputForm.setField("SchedulePTotal",Line3E_UI.getText());
                outputForm.setField("MiscReceiptsTotal",Line3F_UI.getText());
                outputForm.setField("ReceiptsTotal",Line4_UI.getText());
                outputForm.setField("Total",Line5_UI.getText());
                outputForm.setField("ScheduleFTotal",Line6A_UI.getText());
                outputForm.setField("ScheduleDTotalOffset",Line6B_UI.getText());
                outputForm.setField("ScheduleHTotal",Line6C_UI.getText());
                outputForm.setField("ScheduleJTotal",Line6D_UI.getText());
                outputForm.setField("ScheduleMTotal",Line6E_UI.getText());
                outputForm.setField("ScheduleQTotal",Line6F_UI.getText());
                outputForm.setField("ExpensesTotal",Line6G_UI.getText());
                outputForm.setField("BalanceAtEndOfPeriod", BalanceAtEndOfPeriod_UI.getText());
                /* Ensure file was written completely and then close file */
                outputStream.flush();
                // Closing the stamper is what writes the filled, flattened document to the stream,
                // so it must come before the stream is closed.
                outputFileStamper.close();
                outputStream.close();
                /* Cleanup objects as needed */
                chooseOutputPath = null;
                // These locals go out of scope when the method returns; clearing them has no
                // effect on the saved file.
                outputFile = null;
                outputStream = null;
                templateFile = null;
                outputDirectory = null;
                outputFileName = null;
                errorMessage = null;
                /* All done here */
            } else {
                /* Notify user of cancellation by actuating a window */
                JOptionPane.showMessageDialog(null, "Save cancelled at User's request.","Save cancelled!",JOptionPane.INFORMATION_MESSAGE);
            }
        } catch(Exception e) {
            // Covers a failure to open the output file, a missing or unreadable template, and
            // errors from iText. Same message pattern as the other handlers, but with the null or
            // empty case pointing the user to check the output directory's permissions.
            errorMessage = e.getMessage();
            if(errorMessage == null) {
                JOptionPane.showMessageDialog(null,"ERROR: Failed to save your summary page. Check your output directory, maybe it's a permissions issue.","Error!",JOptionPane.ERROR_MESSAGE);
            } else {
                if(errorMessage.length() <= 0) {
                    JOptionPane.showMessageDialog(null,"ERROR: Failed to save your summary page. Check your output directory, maybe it's a permissions issue.","Error!",JOptionPane.ERROR_MESSAGE);
                } else {
                    JOptionPane.showMessageDialog(null,"ERROR: Failed to save your summary page. The system reported: ["+errorMessage+"].","Error!",JOptionPane.ERROR_MESSAGE);
                }
            }
        }
    }//GEN-LAST:event_SaveAsPDFButtonActionPerformed

    /**
     * Removes this panel's tab when its own Close button is clicked.
     */
    private void CloseButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_CloseButtonActionPerformed
        /* Attempt to Close Our Panel Automatically */
        closeThisPanel();
    }//GEN-LAST:event_CloseButtonActionPerformed

    /**
     * Each click builds a new help window, so repeated clicks open separate windows. scrollToTop
     * runs before setVisible, so the window first appears at the top of its document.
     */
    private void HelpButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_HelpButtonActionPerformed
        /* Create the help window */
        EFSSummaryOREHelp helpWindow = new EFSSummaryOREHelp();
        /* Move scroll bars to upper left corner of the document */
        helpWindow.scrollToTop();
        /* Display help to the user */
        helpWindow.setVisible(true);
    }//GEN-LAST:event_HelpButtonActionPerformed

    /**
     * Re-runs refreshAllData on the data object built in the constructor, so the same filer,
     * event, period and cut-off date are reused; only the totals can change.
     */
    private void RefreshButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_RefreshButtonActionPerformed
        /* Attempt to refresh the receipts and expenditures data set */
        refreshDataDisplay();
    }//GEN-LAST:event_RefreshButtonActionPerformed


    // Variables declaration - do not modify//GEN-BEGIN:variables
    protected javax.swing.JTextField BalanceAtEndOfPeriod_UI;
    /**
     * All of these components are assigned only in initComponents, which the constructor calls
     * first. They are protected rather than private, so subclasses in the package hierarchy can
     * reach them.
     */
    protected javax.swing.JButton CloseButton;
    protected javax.swing.JTextField ElectionYear_UI;
    protected javax.swing.JTextField FilerID_UI;
    protected javax.swing.JTextField FilingPeriod_UI;
    protected javax.swing.JButton HelpButton;
    /**
     * The LineNx_UI names follow the form's line numbers, and refreshDataDisplay and the PDF
     * export both address fields by these names.
     */
    protected javax.swing.JTextField Line2A_UI;
    protected javax.swing.JTextField Line2B_UI;
    protected javax.swing.JTextField Line2C_UI;
    protected javax.swing.JTextField Line2D_UI;
    protected javax.swing.JTextField Line2E_UI;
    protected javax.swing.JTextField Line3A_UI;
    protected javax.swing.JTextField Line3B_UI;
    protected javax.swing.JTextField Line3C_UI;
    protected javax.swing.JTextField Line3D_UI;
    protected javax.swing.JTextField Line3E_UI;
    protected javax.swing.JTextField Line3F_UI;
    protected javax.swing.JTextField Line4_UI;
    protected javax.swing.JTextField Line5_UI;
    protected javax.swing.JTextField Line6A_UI;
    protected javax.swing.JTextField Line6B_UI;
    protected javax.swing.JTextField Line6C_UI;
    protected javax.swing.JTextField Line6D_UI;
    protected javax.swing.JTextField Line6E_UI;
    protected javax.swing.JTextField Line6F_UI;
    protected javax.swing.JTextField Line6G_UI;
    protected javax.swing.JTextField OpeningBalance_UI;
    protected javax.swing.JButton RefreshButton;
    protected javax.swing.JButton SaveAsPDFButton;
    /**
     * The jLabel and jPanel fields are static captions and containers. In this class they are
     * referenced only inside initComponents.
     */
    protected javax.swing.JLabel jLabel1;
    protected javax.swing.JLabel jLabel10;
    protected javax.swing.JLabel jLabel11;
    protected javax.swing.JLabel jLabel12;
    protected javax.swing.JLabel jLabel13;
    protected javax.swing.JLabel jLabel14;
    protected javax.swing.JLabel jLabel15;
    protected javax.swing.JLabel jLabel16;
    protected javax.swing.JLabel jLabel17;
    protected javax.swing.JLabel jLabel18;
    protected javax.swing.JLabel jLabel19;
    protected javax.swing.JLabel jLabel2;
    protected javax.swing.JLabel jLabel20;
    protected javax.swing.JLabel jLabel21;
    protected javax.swing.JLabel jLabel22;
    protected javax.swing.JLabel jLabel23;
    protected javax.swing.JLabel jLabel24;
    protected javax.swing.JLabel jLabel25;
    protected javax.swing.JLabel jLabel26;
    protected javax.swing.JLabel jLabel27;
    protected javax.swing.JLabel jLabel28;
    protected javax.swing.JLabel jLabel29;
    protected javax.swing.JLabel jLabel3;
    protected javax.swing.JLabel jLabel30;
    protected javax.swing.JLabel jLabel31;
    protected javax.swing.JLabel jLabel4;
    protected javax.swing.JLabel jLabel5;
    protected javax.swing.JLabel jLabel6;
    protected javax.swing.JLabel jLabel7;
    protected javax.swing.JLabel jLabel8;
    protected javax.swing.JLabel jLabel9;
    protected javax.swing.JPanel jPanel2;
    protected javax.swing.JPanel jPanel3;
    protected javax.swing.JPanel jPanel4;
    protected javax.swing.JPanel jPanel5;
    protected javax.swing.JPanel jPanel6;
    protected javax.swing.JPanel jPanel7;
    protected javax.swing.JScrollPane jScrollPane1;
    // End of variables declaration//GEN-END:variables
    
}
