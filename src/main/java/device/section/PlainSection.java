/*
 * Wraps a string unchanged as a section's content and length.
 */
package device.section;

public class PlainSection extends SectionBase {

    private String text;

    public PlainSection(String text) {
        this.text = text;
        this.content = text;
        this.length = text.length();
    }

    public String getText() {
        return text;
    }

    /**
     * Changes only text; content and length keep their earlier values.
     */
    public void setText(String text) {
        this.text = text;
    }
}
