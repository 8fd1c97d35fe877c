package ralvanor;

/**
 * Popup that shows the results text of an import and closes on OK. It is the export results
 * popup under its own title.
 */
public class ImportResultsPopupWindow extends ExportResultsPopupWindow {

    public static final long serialVersionUID = 2L;

    public ImportResultsPopupWindow(String messageText) {
        super(messageText);
        // Runs after super, so this title replaces any title the parent constructor set.
        setTitle("EFS Import Results");
    }

}//ImportResultsPopupWindow
