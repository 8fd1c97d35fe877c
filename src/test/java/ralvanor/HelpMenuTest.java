/*
 * Logs in, then walks the Help menu depth-first, clicking every item and noting the class of each
 * window that appears as a result. The notes, one line per new window in menu order, must match
 * the expected list exactly. A missing window, an extra window or a change in order therefore
 * fails the test.
 */
package ralvanor;

import static org.junit.Assert.assertEquals;

import java.awt.Component;
import java.awt.Window;
import java.util.Arrays;
import java.util.List;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

import org.junit.Test;

/** Help menu: About, Report Period Codes and every How To page each open their own window. */
public class HelpMenuTest extends EFSWindowTestSupport {

    @Test
    public void everyHelpMenuItemOpensItsWindow() throws Exception {
        logIn();
        StringBuilder opened = new StringBuilder();
        // The StringBuilder is shared across the recursion so that submenu items land in their
        // menu order.
        clickEveryItem(mainWindow.HelpMenu, opened);
        assertEquals("About EFS: AboutEFS\n"
                + "Report Period Codes: HelpPopup_ReportPeriodCodes\n"
                + "Start a Session: HelpPopup_StartingASession\n"
                + "Create a Report: HelpPopup_CreateAFiling\n"
                + "Submit a Report: HelpPopup_SubmitAFiling\n"
                + "Verify Receipt/Content of a Submitted Report: HelpPopup_VerifyReceiptAndContent\n"
                + "Amend a Report: HelpPopup_AmendAFiling\n"
                + "Add a New Candidate/Committee: HelpPopup_AddACandidateOrCommittee\n"
                + "Import Disclosure Reports: HelpPopup_HowToImport\n"
                + "Backup and Restore your EFS Database: HelpPopup_BackupAndRestore\n"
                + "File a No-Activity Report: HelpPopup_FileANoActivityStmt\n"
                + "File an In-Lieu-Of Statement: HelpPopup_FileAnInLieuOfStmt\n"
                + "Resign/Terminate a Committee: HelpPopup_ResignOrTerminate\n"
                + "View Or Print A Full Period Report: HelpPopup_ViewOrPrintAFullPeriodReport\n"
                + "View or Print a Summary Report: HelpPopup_ViewOrPrintASummaryReport\n", opened.toString());
    }

    /** Clicks each item of the menu and its submenus, noting the windows each click shows. */
    private static void clickEveryItem(JMenu menu, StringBuilder opened) throws Exception {
        for (Component entry : menu.getMenuComponents()) {
            if (entry instanceof JMenu) {
                // Submenus are entered rather than clicked, so only leaf items open windows.
                clickEveryItem((JMenu) entry, opened);
            } else {
                // The windows before the click are recorded, so only windows the click added are
                // noted. An item that opens nothing adds no line, and one that opens two adds two.
                List<Window> before = Arrays.asList(Window.getWindows());
                click((JMenuItem) entry);
                // isShowing skips windows that exist but are hidden or already closed.
                for (Window shown : Window.getWindows())
                    if (shown.isShowing() && !before.contains(shown))
                        opened.append(((JMenuItem) entry).getText()).append(": ").append(shown.getClass().getSimpleName()).append('\n');
            }
        }
    }
}
