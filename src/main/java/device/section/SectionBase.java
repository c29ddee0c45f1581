/*
 * Holds the encoded content and its length shared by every section; the setters are independent,
 * so setting content does not update length.
 */
package device.section;

public class SectionBase {

    public int length;
    public String content;

    public void setLength(int length) {
        this.length = length;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getLength() {
        return length;
    }

    public String getContent() {
        return content;
    }
}
