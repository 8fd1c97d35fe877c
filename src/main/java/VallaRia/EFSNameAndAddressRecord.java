/*
 * Holds one name-and-address result, either as a single long name for an organization or as first
 * name, middle initial and last name for a person, plus street, city, state and zipcode. Every
 * field starts as an empty string, and getIndividualOrOrganization classifies the record by which
 * name fields are non-empty.
 */
package VallaRia;

public class EFSNameAndAddressRecord {
    protected String singleLongName = "";
    protected String firstName = "";
    protected String middleInitial = "";
    protected String lastName = "";
    protected String streetAddress = "";
    protected String city = "";
    protected String state = "";
    protected String zipcode = "";

    /**
     * Returns IND when the long name is empty and any person-name part is filled, ORG when only
     * the long name is filled, and N/A when both kinds or neither are filled. For example, long
     * name ACME with all parts empty gives ORG, and all four empty gives N/A.
     */
    public String getIndividualOrOrganization() {
        if (
            (singleLongName.length()<=0)
            &&
            (
                (firstName.length()>0)
                ||
                (middleInitial.length()>0)
                ||
                (lastName.length()>0)
            )
            ) {
            return "IND";
        } else {
            if (
                (singleLongName.length()>0)
                &&
                (firstName.length()<=0)
                &&
                (middleInitial.length()<=0)
                &&
                (lastName.length()<=0)
            ) {
                return "ORG";
            } else {
                return "N/A";
            }
        }
    } //end getIndividualOrOrganization

    public String getSingleLongName() {
        return singleLongName;
    }

    /**
     * Setters store the value as given, with no trimming or replacement of null.
     */
    public void setSingleLongName(String singleLongName_IN) {
        this.singleLongName = singleLongName_IN;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName_IN) {
        this.firstName = firstName_IN;
    }

    public String getMiddleInitial() {
        return middleInitial;
    }

    public void setMiddleInitial(String middleInitial_IN) {
        this.middleInitial = middleInitial_IN;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName_IN) {
        this.lastName = lastName_IN;
    }

    public String getStreetAddress() {
        return streetAddress;
    }

    public void setStreetAddress(String streetAddress_IN) {
        this.streetAddress = streetAddress_IN;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city_IN) {
        this.city = city_IN;
    }

    public String getState() {
        return state;
    }

    public void setState(String state_IN) {
        this.state = state_IN;
    }

    public String getZipcode() {
        return zipcode;
    }

    public void setZipcode(String zipcode_IN) {
        this.zipcode = zipcode_IN;
    }

    /**
     * Restores every field to the empty string the record started with, so the object can be
     * refilled. Right after a reset, getIndividualOrOrganization returns N/A.
     */
    public void reset() {
        singleLongName = "";
        firstName = "";
        middleInitial = "";
        lastName = "";
        streetAddress = "";
        city = "";
        state = "";
        zipcode = "";
    } //end reset
}
