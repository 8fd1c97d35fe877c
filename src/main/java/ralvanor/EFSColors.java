package ralvanor;

import java.awt.Color;

/**
 *
 * @file EFSColors.java
 * 
 * The abstract class below is a container class of sorts, designed to hold the
 * standard colors that will be used in the GUI, so that these can be centralized
 * and changed if necessary here. 
 * 
 */
public abstract class EFSColors {
   
    /**
     * These fields are static and not final, so assigning a new Color here changes the value every
     * later reader in the program sees.
     */
    public static Color backgroundColor = new Color(176, 196, 222);
    public static Color foregroundColor = new Color(0, 0, 128);    
    public static Color borderColor = new Color(0, 0, 128);
}
