package JalsaNor;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLWarning;
import java.util.Comparator;
import java.util.stream.Stream;

import org.apache.derby.tools.ij;

/**
 * Creates EFSDB from the shipped schema file, src/main/resources/EFSDB.sql, run
 * through Derby's ij.
 *
 * Tests call fresh(); the pom's create-db command runs the same file through ij's own main.
 */
public class EFSTestDatabase {

    static final String SCHEMA_FILE = "src/main/resources/EFSDB.sql";

    /** The temporary folder of the last fresh() database; the next call deletes it. */
    private static Path lastTestHome;

    /**
     * Stops the Derby engine, points derby.system.home at a new temporary folder, creates EFSDB
     * there and returns a configuration that connects to it.
     */
    public static JalsaNorConfig fresh() {
        try {
            // The engine reads derby.system.home when it boots, so it is stopped after the
            // property changes and boots again (on the driver reload) in the new folder.
            Path previous = lastTestHome;
            // A new folder each call means no earlier EFSDB exists there, so create() never meets
            // warning 01J01 from an earlier test.
            lastTestHome = Files.createTempDirectory("EFSDB");
            System.setProperty("derby.system.home", lastTestHome.toString());
            new JalsaNorConfig().shutdownDatabase();
            // The old folder is deleted only after shutdown, while the engine no longer holds its
            // files.
            if (previous != null) {
                try (Stream<Path> files = Files.walk(previous)) {
                    // Reverse order deletes files before their folders. Failed deletes are ignored
                    // and leave files behind.
                    files.sorted(Comparator.reverseOrder()).forEach(file -> file.toFile().delete());
                }
            }
            JalsaNorConfig config = new JalsaNorConfig();
            create();
            return config;
        } catch (Exception e) {
            // Checked failures become unchecked, so tests need not declare them.
            throw new IllegalStateException("Could not create a test EFSDB: " + e.getMessage(), e);
        }
    }

    static Path home() {
        // With the property unset, the path resolves to the working directory.
        return Paths.get(System.getProperty("derby.system.home", "")).toAbsolutePath();
    }

    /** Runs the schema file in one transaction, so a failing statement leaves EFSDB empty. */
    static void create() throws Exception {
        // SCHEMA_FILE is relative, so this works only when run from the project root.
        try (InputStream script = new FileInputStream(SCHEMA_FILE);
             Connection connection = DriverManager.getConnection("jdbc:derby:EFSDB;create=true", "EFSUSER", "EFSUSER")) {
            // Derby connects to an existing database with warning 01J01 instead of creating one.
            for (SQLWarning w = connection.getWarnings(); w != null; w = w.getNextWarning()) {
                if ("01J01".equals(w.getSQLState()))
                    throw new IllegalStateException("EFSDB already exists in " + home() + "; it was left unchanged.");
            }
            // With autocommit on, each statement would commit at once and the rollback below would
            // undo nothing.
            connection.setAutoCommit(false);
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            // ij writes to a buffer instead of the console and returns the number of failed
            // statements.
            int errors = ij.runScript(connection, script, "UTF-8", output, "UTF-8");
            if (errors > 0) {
                connection.rollback();
                StringBuilder failures = new StringBuilder();
                // Only ij's ERROR lines are kept for the message.
                for (String line : output.toString("UTF-8").split("\n"))
                    if (line.startsWith("ERROR"))
                        failures.append("\n").append(line);
                throw new IllegalStateException(errors + " statement(s) of " + SCHEMA_FILE + " failed, so EFSDB in "
                        + home() + " holds no tables; delete it before trying again." + failures);
            }
            connection.commit();
        }
    }
}
