package lorlaren;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

import org.netbeans.lib.awtextra.AbsoluteConstraints;
import org.netbeans.lib.awtextra.AbsoluteLayout;

public class CalendarButton extends JPanel
{
    //<editor-fold defaultstate="collapsed" desc="Data Fields">
    public static final long serialVersionUID = 2L;
    PopupCalendar calendarTool;
    String dateString = "";
    String downOrUp = "DOWN";
    String rightOrLeft = "RIGHT";
    protected JTextField SelectedDateDisplay;
    protected JButton jButton1;
    //</editor-fold>
    
    //<editor-fold defaultstate="expanded" desc="Constructors">
    //<editor-fold defaultstate="collapsed" desc="Empty Constructor">
    /** Creates new form CalendarButton */
    public CalendarButton()
    {
        initComponents();
        dateString = "";
    }//</editor-fold>
    
    //<editor-fold defaultstate="collapsed" desc="Date String Constructor">
    /** Creates new for CalendarButton and sets dateString to value passed.
     * @param dateString_IN An initial, optional, date display string value.
     */
    public CalendarButton(String dateString_IN)
    {
        initComponents();
        
        // Only two shapes are accepted: MM/DD/YYYY, or eight digits that get slashes inserted.
        // Anything else, including a partial date, becomes an empty display. A null argument
        // throws here.
        if(dateString_IN.matches("\\d\\d/\\d\\d/\\d\\d\\d\\d"))
            dateString = dateString_IN;
        else if(dateString_IN.matches("\\d\\d\\d\\d\\d\\d\\d\\d"))
            dateString = dateString_IN.substring(0,2) + "/" + dateString_IN.substring(2, 4) + "/" + dateString_IN.substring(4, 8);
        else
            dateString = "";
        
        SelectedDateDisplay.setText(dateString);
    }//</editor-fold>
    
        //<editor-fold defaultstate="collapsed" desc="Date Values Constructor">
    /** Creates new for CalendarButton and sets dateString to value passed.
     * @param month_IN An initial, optional, integer value for month.
     * @param day_IN An initial, optional, integer value for day.
     * @param year_IN An initial, optional, integer value for year.
     */
    public CalendarButton(int month_IN, int day_IN, int year_IN)
    {
        initComponents();
        
        // Month and day are zero-padded, so (3, 5, 2024) shows "03/05/2024", which the
        // focus-lost patterns accept.
        SelectedDateDisplay.setText(String.format("%02d", month_IN) + "/" + String.format("%02d", day_IN) + "/" + Integer.toString(year_IN));
        // dateString is read back from the field so both always hold the same text.
        dateString = SelectedDateDisplay.getText();
    }//</editor-fold>//</editor-fold>
    
    //<editor-fold defaultstate="collapsed" desc="Methods">
    //<editor-fold defaultstate="collapsed" desc="setDateString(String dateString_IN)">
    /** Sets dateString directly.  Must be in MM/DD/YYYY format.
     * @param dateString_IN String in MM/DD/YYYY format.
     */
    public void setDateString(String dateString_IN)
    {
        // The same normalization as the constructor; the field always ends up showing dateString.
        if(dateString_IN.matches("\\d\\d/\\d\\d/\\d\\d\\d\\d"))
            dateString = dateString_IN;
        else if(dateString_IN.matches("\\d\\d\\d\\d\\d\\d\\d\\d"))
            dateString = dateString_IN.substring(0,2) + "/" + dateString_IN.substring(2, 4) + "/" + dateString_IN.substring(4, 8);
        else
            dateString = "";
        SelectedDateDisplay.setText(dateString);
    }//</editor-fold>
    
    //<editor-fold defaultstate="collapsed" desc="setDateValues(int month_IN, int day_IN, int year_IN)">
    /** Sets dateString using int values passed.
     * @param month_IN Integer value for month.
     * @param day_IN Integer value for day.
     * @param year_IN Integer value for year.
     */
    public void setDateValues(int month_IN, int day_IN, int year_IN)
    {
        // Same zero-padded format as the int constructor; no range check is made on month, day or
        // year.
        SelectedDateDisplay.setText(String.format("%02d", month_IN) + "/" + String.format("%02d", day_IN) + "/" + Integer.toString(year_IN));
        dateString = SelectedDateDisplay.getText();
    }//</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="getText()">
    /** Returns the date text currently displayed.
     */
    public String getText()
    {
        return(SelectedDateDisplay.getText());
    }//</editor-fold>
    
    //<editor-fold defaultstate="collapsed" desc="setText(String dateString_IN)">
    /** Sets dateString directly.  Must be in MM/DD/YYYY format.
     * @param dateString_IN String in MM/DD/YYYY format.
     */
    public void setText(String dateString_IN)
    {
        // The final value comes from setDateString below, which repeats this normalization on the
        // same input.
        if(dateString_IN.matches("\\d\\d/\\d\\d/\\d\\d\\d\\d"))
            dateString = dateString_IN;
        else if(dateString_IN.matches("\\d\\d\\d\\d\\d\\d\\d\\d"))
            dateString = dateString_IN.substring(0,2) + "/" + dateString_IN.substring(2, 4) + "/" + dateString_IN.substring(4, 8);
        else
            dateString = "";
        setDateString(dateString_IN);
    }//</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="selectAll()">
    /** Selects characters in calendar button.
     */
    public void selectAll()
    {
        SelectedDateDisplay.selectAll();
    }//</editor-fold>
    
    //<editor-fold defaultstate="collapsed" desc="setDownOrUp(String downOrUp_IN)">
    /** This method sets the vertical position of the popup calendar
     * relative to the calendar button.
     * @param downOrUp_IN String, "UP" or "DOWN" and "MIDDLE"; default is "DOWN".
     * Specifies how the calendar pops up either above or below the button
     * for date input, and keeps it within the screen bounds.
     */
    public void setDownOrUp(String downOrUp_IN)
    {
        // null and any unknown value fall back to DOWN, so downOrUp always holds one of the three
        // names the click handler checks.
        if(downOrUp_IN == null)
            downOrUp = "DOWN";
        else if(downOrUp_IN.equals("UP"))
            downOrUp = "UP";
        else if(downOrUp_IN.equals("MIDDLE"))
            downOrUp = "MIDDLE";
        else
            downOrUp = "DOWN";
    }//</editor-fold>
    
    //<editor-fold defaultstate="collapsed" desc="setRightOrLeft(String rightOrLeft)">
    /** This method sets the horizontal position of the popup calendar
     * relative to the calendar button.
     * @param rightOrLeft String, "LEFT" or "RIGHT" and "MIDDLE"; default is "RIGHT".
     * Specifies how the calendar pops up either to the left or right of the button
     * for date input, and keeps it within the screen bounds.
     */
    public void setRightOrLeft(String rightOrLeft)
    {
        // Unknown values fall back to RIGHT. Unlike setDownOrUp, a null argument throws here.
        if(rightOrLeft.equals("MIDDLE"))
            this.rightOrLeft = "MIDDLE";
        else if(rightOrLeft.equals("LEFT"))
            this.rightOrLeft = "LEFT";
        else
            this.rightOrLeft = "RIGHT";
    }//</editor-fold>
    //</editor-fold>
    
    //<editor-fold defaultstate="collapsed" desc="Generated Source Code">
    private void initComponents() {
        SelectedDateDisplay = new JTextField();
        jButton1 = new JButton();
        setBackground(new Color(0, 51, 153));
        setBorder(BorderFactory.createLineBorder(new Color(0, 102, 255)));
        setOpaque(false);
        // Focus given to the panel itself is passed on to the text field.
        addFocusListener(new FocusAdapter() {
            public void focusGained(FocusEvent evt) {
                formFocusGained(evt);
            }
        });
        
        setLayout(new AbsoluteLayout());

        SelectedDateDisplay.setFont(new Font("Dialog", 1, 12));
        SelectedDateDisplay.setHorizontalAlignment(SwingConstants.CENTER);
        // This placeholder is kept when focus is lost, because the focus-lost check accepts it
        // explicitly.
        SelectedDateDisplay.setText("MM/DD/YYYY");
        SelectedDateDisplay.setToolTipText("View or edit your date here, in MM/DD/YYYY format. ");
        SelectedDateDisplay.setBorder(BorderFactory.createEtchedBorder());
        SelectedDateDisplay.setMaximumSize(new Dimension(105, 25));
        SelectedDateDisplay.setMinimumSize(new Dimension(105, 25));
        SelectedDateDisplay.setPreferredSize(new Dimension(105, 25));
        SelectedDateDisplay.addFocusListener(new FocusAdapter() {
            public void focusGained(FocusEvent evt) {
                SelectedDateDisplayFocusGained(evt);
            }
            public void focusLost(FocusEvent evt) {
                SelectedDateDisplayFocusLost(evt);
            }
        });
        // Absolute positions: the field fills 0 to 105 and the 25-pixel button follows at x=105,
        // for a 130 by 25 component.
        add(SelectedDateDisplay, new AbsoluteConstraints(0, 0, 105, 25));

        jButton1.setBackground(new Color(153, 153, 153));
        // The icon must be on the classpath; getResource returns null otherwise, and the component
        // cannot be built.
        jButton1.setIcon(new ImageIcon(getClass().getResource("/lorlaren/images/CalendarIcon.png")));
        jButton1.setToolTipText("Click this icon to select from a pop-up calendar.");
        jButton1.setBorder(BorderFactory.createEtchedBorder());
        jButton1.setContentAreaFilled(false);
        // The button does not take focus, so clicking it does not fire focusLost on the text field
        // before the popup opens.
        jButton1.setFocusable(false);
        jButton1.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });

        add(jButton1, new AbsoluteConstraints(105, 0, 25, 25));
    }

    /**
     * Each click builds a new PopupCalendar seeded with the displayed text. The previous one is
     * only replaced in calendarTool, not disposed here.
     */
    private void jButton1ActionPerformed(ActionEvent evt) {
        //<editor-fold defaultstate="expanded" desc="Button Location Adjustment Calculations">
        int horizontalModifier = 0;
        int verticalModifier = 0;
        // getLocationOnScreen throws if the button is not showing; it is only reached from a
        // click, so the button is on screen.
        int buttonXLocation = jButton1.getLocationOnScreen().x;
        int buttonYLocation = jButton1.getLocationOnScreen().y;
        int screenWidth = Toolkit.getDefaultToolkit().getScreenSize().width;
        int screenHeight = Toolkit.getDefaultToolkit().getScreenSize().height;
        // These sizes must match the PopupCalendar window for the screen-bound checks to hold.
        int calendarWidth = 233;
        int calendarHeight = 286;
        int calendarXPosition = buttonXLocation;
        int calendarYPosition = buttonYLocation;
        int OSMenuWidth = 50;
        
        // Vertical offset of the popup relative to the button.
        if(downOrUp.equals("DOWN"))
            verticalModifier = 0;
        else if(downOrUp.equals("UP"))
            verticalModifier = -260;
        else if(downOrUp.equals("MIDDLE"))
            verticalModifier = -130;
        else
            verticalModifier = 0;
        
        
        // Horizontal offset of the popup relative to the button.
        if(rightOrLeft.equals("RIGHT"))
            horizontalModifier = 0;
        else if(rightOrLeft.equals("LEFT"))
            horizontalModifier = -213;
        else if(rightOrLeft.equals("MIDDLE"))
            horizontalModifier = -115;
        else
            horizontalModifier = 0;
        
        // Offsets are applied before clamping, so an UP or LEFT popup near a screen edge is pulled
        // back on screen instead of going off it.
        calendarXPosition = calendarXPosition + horizontalModifier;
        calendarYPosition = calendarYPosition + verticalModifier;
        
        // Keep the popup within the screen bounds.
        if(calendarYPosition < 0)
            calendarYPosition = 25;
        // The bottom limit reserves OSMenuWidth pixels for a system taskbar. For example, on a
        // 1080-pixel-high screen with the button at y=900, 900+286 > 1030, so the popup moves up
        // to y=744.
        if(calendarYPosition + calendarHeight > (screenHeight - OSMenuWidth))
            calendarYPosition = screenHeight - calendarHeight - OSMenuWidth;
        if(calendarXPosition < 0)
            calendarXPosition = 25;
        // On the right edge the popup keeps a 25-pixel margin. For example, on a 1920-wide screen
        // with the popup at x=1800, it moves to 1920-233-25 = 1662.
        if(calendarXPosition + calendarWidth > screenWidth)
            calendarXPosition = screenWidth - calendarWidth - 25;
       //</editor-fold>
        
        //<editor-fold defaultstate="collapsed" desc="Popup Calendar Position Adjustments">
        calendarTool = new PopupCalendar(this, SelectedDateDisplay.getText());
        calendarTool.setLocation(calendarXPosition, calendarYPosition);
        calendarTool.requestFocus();
        calendarTool.setVisible(true);
        //</editor-fold>
    }

    /**
     * When focus leaves, the typed text is normalized. MM/DD/YYYY text is kept. Eight bare digits
     * are slashed, so "03052024" becomes "03/05/2024". The literal placeholder "MM/DD/YYYY" is
     * left as is. Anything else clears both the field and dateString.
     */
    private void SelectedDateDisplayFocusLost(FocusEvent evt) {
        //<editor-fold defaultstate="collapsed" desc="this.SelectedDateDisplayFocusLost(java.awt.event.FocusEvent evt)">
        String dateString_IN = SelectedDateDisplay.getText();
        if(dateString_IN.matches("\\d\\d/\\d\\d/\\d\\d\\d\\d"))
            dateString = dateString_IN;
        else if(dateString_IN.matches("\\d\\d\\d\\d\\d\\d\\d\\d"))
        {
            dateString = dateString_IN.substring(0,2) + "/" + dateString_IN.substring(2, 4) + "/" + dateString_IN.substring(4, 8);
            SelectedDateDisplay.setText(dateString);
        }
        else if(dateString_IN.matches("MM/DD/YYYY"))
            dateString = dateString_IN;
        else
        {
            dateString = "";
            SelectedDateDisplay.setText("");
        }//</editor-fold>
    }

    private void SelectedDateDisplayFocusGained(FocusEvent evt) {
        // Selecting all on entry lets a typed date replace the old one in full.
        SelectedDateDisplay.selectAll();
    }

    private void formFocusGained(FocusEvent evt) {
        
        SelectedDateDisplay.requestFocusInWindow();
    }//</editor-fold>
    
    //<editor-fold defaultstate="collapsed" desc="cleanup()">
    /** Disposes of the calendarTool, if one was opened.
     */
    public void cleanup()
    {
        // calendarTool is null until the first button click.
        if(calendarTool != null)
            calendarTool.dispose();
    }//</editor-fold>
    
}
