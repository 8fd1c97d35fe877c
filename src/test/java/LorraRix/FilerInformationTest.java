package LorraRix;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import JalsaNor.EFSTestDatabase;
import JalsaNor.JalsaNorConfig;

public class FilerInformationTest {

    @Test
    public void savedFilerIsReadBackFromTheDatabase() {
        JalsaNorConfig config = EFSTestDatabase.fresh();
        FilerInformation filer = new FilerInformation(config);
        filer.setFilerID("C12345");
        filer.setPIN("12345678");
        // The apostrophe, brackets and comma in the name must come back unchanged after the save
        // and the load.
        filer.setCommitteeOrCandidateName("Friends of Jo Ann O'Brien-Smith (2022), Inc.");
        filer.setFilerInitials("jos");
        filer.setExportFileType("CSV");
        filer.setStartingBalance("$1,250.50");

        filer.saveFilerInformation();
        assertEquals("OK", filer.getStatus());

        FilerInformation loaded = new FilerInformation("C12345", config);
        assertEquals("OK", loaded.getStatus());
        assertEquals("12345678", loaded.getPIN());
        assertEquals("Friends of Jo Ann O'Brien-Smith (2022), Inc.", loaded.getCommitteeOrCandidateName());
        // Initials saved as "jos" are read back upper-cased.
        assertEquals("JOS", loaded.getFilerInitials());
        assertEquals("CSV", loaded.getExportFileType());
        // "$1,250.50" reads back as 1250.50, so the dollar sign and the thousands comma are
        // dropped.
        assertEquals(1250.50, loaded.getStartingBalance(), 0.001);
    }
}
