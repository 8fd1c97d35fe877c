package ralvanor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.concurrent.TimeUnit;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import JalsaNor.EFSTestDatabase;

/**
 * File, "Exit EFS". The handler ends the program with System.exit, so choosing Exit is tested in a
 * program of its own (main below) rather than in the test's own Java machine.
 */
public class ExitEFSTest extends EFSWindowTestSupport {

    @Rule
    public TemporaryFolder temporaryFolder = new TemporaryFolder();

    private static final String QUESTION = "If you have any unsaved work it will be lost; are you sure you want to exit EFS?";

    @Test
    public void cancellingTheQuestionKeepsTheProgramOpen() throws Exception {
        logIn();

        // NO_OPTION is the answer given to the question. The returned text is every message shown,
        // each ending in a newline, so one question gives QUESTION plus "\n".
        assertEquals(QUESTION + "\n", click(mainWindow.ExitEFSMenuItem, JOptionPane.NO_OPTION));

        assertTrue(mainWindow.isDisplayable());
        assertEquals(FILER_ID, mainWindow.currentFilerPanel.currentFilerInfo.getFilerID());
    }

    @Test
    public void choosingExitEndsTheProgram() throws Exception {
        File outputFile = temporaryFolder.newFile();
        // This starts a second Java machine from the same installation and class path, with this
        // class's main as its entry point. Errors go to the same file so that a failure can print
        // everything the program wrote.
        Process program = new ProcessBuilder(Paths.get(System.getProperty("java.home"), "bin", "java").toString(),
                "-cp", System.getProperty("java.class.path"), ExitEFSTest.class.getName())
                .redirectErrorStream(true).redirectOutput(outputFile).start();
        // waitFor with a timeout returns false while the program still runs. In that case it is
        // killed and awaited, so it never outlives the test.
        boolean ended = program.waitFor(120, TimeUnit.SECONDS);
        if (!ended)
            program.destroyForcibly().waitFor();
        String output = Files.readString(outputFile.toPath());

        assertTrue("Still running after Exit: " + output, ended);
        // Exit must end the program with status 0. main's own fallback is 3, so the value tells
        // which way the program ended.
        assertEquals(output, 0, program.exitValue());
    }

    /**
     * The program run by choosingExitEndsTheProgram: opens the main window on a fresh database and
     * chooses File, "Exit EFS", answering "Exit". Ends with status 3 if that does not end it.
     */
    public static void main(String[] args) throws Exception {
        EFSTestDatabase.fresh();
        // A one-element array lets the lambda hand the window out of invokeAndWait, because
        // captured locals must be effectively final.
        MainWindow[] opened = new MainWindow[1];
        SwingUtilities.invokeAndWait(() -> opened[0] = new MainWindow());
        String asked = click(opened[0].ExitEFSMenuItem);
        System.out.println("Still running after: " + asked);
        // This is reached only if the Exit click returned without ending the program.
        System.exit(3);
    }
}
