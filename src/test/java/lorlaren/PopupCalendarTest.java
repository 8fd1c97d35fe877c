/*
 * Drives PopupCalendar on the Swing event thread. Opening it from a CalendarButton shows the month
 * of the button's date, and paging forward then picking a day writes the new date back to the
 * button and closes the popup. Text that does not parse as a date opens the popup on the current
 * month.
 */
package lorlaren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.awt.Component;
import java.awt.Container;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.Test;

public class PopupCalendarTest {

    /**
     * Searches the component tree depth first for a JButton whose text matches exactly, returning
     * the first in component order. It returns null when none matches, so a wrong label makes the
     * following doClick throw NullPointerException.
     */
    private static JButton findButton(Container container, String text) {
        for (Component child : container.getComponents()) {
            if (child instanceof JButton && text.equals(((JButton) child).getText()))
                return (JButton) child;
            if (child instanceof Container) {
                JButton found = findButton((Container) child, text);
                if (found != null)
                    return found;
            }
        }
        return null;
    }

    @Test
    public void pickedDayIsWrittenBackToTheButton() throws Exception {
        // invokeAndWait runs the block on the event thread and rethrows its failures, so a failed
        // assertion inside still fails the test.
        SwingUtilities.invokeAndWait(() -> {
            JFrame frame = new JFrame();
            CalendarButton button = new CalendarButton("03/15/2024");
            frame.getContentPane().add(button);
            frame.pack();
            frame.setVisible(true);
            button.jButton1.doClick();
            PopupCalendar calendar = button.calendarTool;
            assertEquals("March 2024", calendar.monthLabel.getText());
            // ">" moves the popup from March to April, so picking "20" afterwards yields
            // "04/20/2024".
            findButton(calendar.getContentPane(), ">").doClick();
            findButton(calendar.getContentPane(), "20").doClick();
            assertEquals("04/20/2024", button.getText());
            // Picking a day disposes the popup, which is why it is no longer displayable.
            assertFalse(calendar.isDisplayable());
            frame.dispose();
        });
    }

    @Test
    public void textThatIsNotADateOpensOnTheCurrentMonth() throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            PopupCalendar calendar = new PopupCalendar(new CalendarButton(), "MM/DD/YYYY");
            assertEquals(new SimpleDateFormat("MMMM yyyy").format(new Date()), calendar.monthLabel.getText());
            calendar.dispose();
        });
    }
}
