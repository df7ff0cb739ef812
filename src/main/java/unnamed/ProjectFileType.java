package unnamed;

import java.util.List;

/**
 * A singleton document file type for project files, with one extension and several MIME types. It
 * adds its own entries to the parent's type and name lists. fromName returns this singleton
 * whatever name it is given.
 */
public class ProjectFileType extends DocumentFileType implements ProjectContentType {
    private static final String[] fileExtensions;
    public static final String[] mimeTypes;
    private static final ProjectFileType INSTANCE;

    public static ProjectFileType getInstance() {
        return ProjectFileType.INSTANCE;
    }

    private ProjectFileType() {
    }

    @Override
    public String[] getExtensions() {
        return ProjectFileType.fileExtensions;
    }

    @Override
    public String[] getMimeTypes() {
        return ProjectFileType.mimeTypes;
    }

    @Override
    public String getTypeName() {
        return "Acmewave Project";
    }

    @Override
    protected void populateTypes(final List list) {
        // "document" is added before the parent's types, while "project" in populateNames is added
        // after the parent's names.
        list.add("document");
        super.populateTypes(list);
    }

    @Override
    public ContentType fromName(final String s) {
        // The argument is ignored, including a null one.
        return this;
    }

    @Override
    protected void populateNames(final List list) {
        super.populateNames(list);
        list.add("project");
    }

    static {
        fileExtensions = new String[] { "bwproject" };
        mimeTypes = new String[] { "application/acmewave-project", "application/acmewave-song", "acmewave/song", "float/song" };
        // The instance is built when the class loads; the accessors return the same arrays on
        // every call.
        INSTANCE = new ProjectFileType();
    }
}
