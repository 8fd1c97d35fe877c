package lorlaren;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/**
 * The 233 by 286 pop-up calendar that a CalendarButton positions, shows and later disposes. It
 * opens on the month of the button's date text, lets the user move between months, and writes a
 * picked day back to the button as MM/DD/YYYY before closing.
 */
public class PopupCalendar extends JFrame
{
    //<editor-fold defaultstate="collapsed" desc="Data Fields">
    public static final long serialVersionUID = 2L;
    /**
     * This button receives the picked date through setDateString.
     */
    protected CalendarButton owner;
    /** The first day of the month on show. */
    protected Calendar shownMonth = Calendar.getInstance();
    protected JButton previousMonthButton;
    protected JButton nextMonthButton;
    protected JLabel monthLabel;
    protected JPanel dayPanel;
    //</editor-fold>

    /** Creates the calendar for owner_IN, open on the month of dateString_IN (MM/DD/YYYY); any
     * other text opens it on the current month.
     * @param owner_IN The button that receives the picked date.
     * @param dateString_IN The date text the button shows.
     */
    public PopupCalendar(CalendarButton owner_IN, String dateString_IN)
    {
        owner = owner_IN;
        // The null check opens the window on the current month when the button passes no text.
        if(dateString_IN != null && dateString_IN.matches("\\d\\d/\\d\\d/\\d\\d\\d\\d"))
        {
            try
            {
                SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy");
                // Lenient parsing would roll 02/30/2024 over to 03/01/2024. Strict parsing throws
                // instead, and that is caught below.
                dateFormat.setLenient(false);
                shownMonth.setTime(dateFormat.parse(dateString_IN));
            }
            catch(Exception notADate)
            {//An impossible date such as 13/45/2024 leaves today's month on show.
            }
        }
        // Pinning day 1 makes DAY_OF_WEEK in showMonth give the month's first weekday. It also
        // keeps the month steps from clamping a day such as the 31st.
        shownMonth.set(Calendar.DAY_OF_MONTH, 1);
        // showMonth uses monthLabel and dayPanel, so initComponents must create them first.
        initComponents();
        showMonth();
    }

    //<editor-fold defaultstate="collapsed" desc="Generated Source Code">
    private void initComponents() {
        previousMonthButton = new JButton("<");
        nextMonthButton = new JButton(">");
        monthLabel = new JLabel("", SwingConstants.CENTER);
        // The grid is 7 by 7: one row of weekday names plus the six week rows of 42 cells that
        // showMonth fills.
        dayPanel = new JPanel(new GridLayout(7, 7));

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Select a Date");
        // No title bar or close button is drawn. The window is closed by picking a day or by
        // CalendarButton.cleanup().
        setUndecorated(true);
        setAlwaysOnTop(true);
        setResizable(false);

        JPanel headerPanel = new JPanel(new BorderLayout());
        headerPanel.setBackground(new Color(0, 51, 153));
        monthLabel.setFont(new Font("Arial", 1, 12));
        monthLabel.setForeground(Color.WHITE);
        previousMonthButton.setToolTipText("Show the previous month.");
        previousMonthButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                previousMonthButtonActionPerformed(evt);
            }
        });
        nextMonthButton.setToolTipText("Show the next month.");
        nextMonthButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                nextMonthButtonActionPerformed(evt);
            }
        });
        headerPanel.add(previousMonthButton, BorderLayout.WEST);
        headerPanel.add(monthLabel, BorderLayout.CENTER);
        headerPanel.add(nextMonthButton, BorderLayout.EAST);

        JPanel calendarPanel = new JPanel(new BorderLayout());
        calendarPanel.setBorder(BorderFactory.createLineBorder(new Color(0, 102, 255)));
        calendarPanel.add(headerPanel, BorderLayout.NORTH);
        calendarPanel.add(dayPanel, BorderLayout.CENTER);
        // The size matches calendarWidth and calendarHeight in CalendarButton.
        calendarPanel.setPreferredSize(new Dimension(233, 286));
        getContentPane().add(calendarPanel);
        // pack() sizes the frame around the 233 by 286 panel.
        pack();
    }//</editor-fold>

    /** Fills the day grid with the weekday names and the days of shownMonth. */
    protected void showMonth()
    {
        // The month name follows the default locale.
        monthLabel.setText(new SimpleDateFormat("MMMM yyyy").format(shownMonth.getTime()));
        // Clearing first stops each call from adding a second grid.
        dayPanel.removeAll();
        String[] dayNames = {"Su", "Mo", "Tu", "We", "Th", "Fr", "Sa"};
        for(String dayName : dayNames)
            dayPanel.add(new JLabel(dayName, SwingConstants.CENTER));
        // Calendar.SUNDAY is 1, so a month that starts on a Wednesday (4) gets 3 blank cells.
        // Columns always start on Sunday, whatever the locale's first day of the week.
        int leadingBlanks = shownMonth.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        // This follows leap years, so February 2024 gives 29.
        int daysInMonth = shownMonth.getActualMaximum(Calendar.DAY_OF_MONTH);
        // Six weeks cover the largest case: 6 blanks plus 31 days is 37 of the 42 cells.
        for(int cell = 0; cell < 42; cell++)
        {
            int day = cell - leadingBlanks + 1;
            if(day < 1 || day > daysInMonth)
            {
                dayPanel.add(new JLabel(""));
                continue;
            }
            // The button text is the day number, which dayButtonActionPerformed parses back.
            JButton dayButton = new JButton(Integer.toString(day));
            dayButton.setMargin(new java.awt.Insets(0, 0, 0, 0));
            dayButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent evt) {
                    dayButtonActionPerformed(evt);
                }
            });
            dayPanel.add(dayButton);
        }
        // revalidate() and repaint() are needed because the grid changes while the window may
        // already be showing.
        dayPanel.revalidate();
        dayPanel.repaint();
    }

    private void previousMonthButtonActionPerformed(ActionEvent evt) {
        // Month steps carry into the year, so January minus one gives December of the year before.
        shownMonth.add(Calendar.MONTH, -1);
        showMonth();
    }

    private void nextMonthButtonActionPerformed(ActionEvent evt) {
        shownMonth.add(Calendar.MONTH, 1);
        showMonth();
    }

    /** Writes the picked day back to the owner as MM/DD/YYYY and closes the calendar. */
    private void dayButtonActionPerformed(ActionEvent evt) {
        // This is a clone, so shownMonth stays on day 1.
        Calendar pickedDate = (Calendar) shownMonth.clone();
        pickedDate.set(Calendar.DAY_OF_MONTH, Integer.parseInt(((JButton) evt.getSource()).getText()));
        owner.setDateString(new SimpleDateFormat("MM/dd/yyyy").format(pickedDate.getTime()));
        dispose();
    }

}//PopupCalendar
