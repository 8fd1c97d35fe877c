package ralvanor;

import javax.swing.JTable;

/**
 * <p> Description: Make a JTable Uneditable </p>
 * <p> This class extends JTable to override the isCellEditable() method. </p>
 */

public class ReadOnlyJTable extends JTable {
    // ------------------------------------------------------------    
    // Class Constructor
    // ------------------------------------------------------------    
    /**
     * Creates a JTable which can be used for viewing data in a read-only. 
     */
    ReadOnlyJTable(){ ; }

    
    // ------------------------------------------------------------
    // Cell Editing Override
    // ------------------------------------------------------------
    /**
     * <p> This is the main purpose of this class. No other JTable 
     * methods are overridden. </p>
     * public boolean isCellEditable(int rowIndex, int columnIndex) <br />
     * { <br /> 
     * &nbsp; &nbsp; return false; <br />
     * } <br />
     * @param row Not used
     * @param column Not used 
     * @return False
     */
    public boolean isCellEditable(int row, int column)
    {
         // Every cell is read-only whatever the table model reports.
         return false;
    }

} // end ReadOnlyJTable customized JTable class
