/*
 * Holds content as a 4-character prefix and a suffix for the rest, either by splitting one string
 * or by joining two parts.
 */
package device.section;

public class SplitSection extends SectionBase {

    private String prefix;
    private String suffix;

    /**
     * content shorter than 4 characters makes substring throw.
     */
    public SplitSection(String content) {
        this.content = content;
        this.prefix = content.substring(0, 4);
        this.suffix = content.substring(4);
    }

    public SplitSection(String prefix, String suffix) {
        this.prefix = prefix;
        this.suffix = suffix;
        this.content = prefix + suffix;
    }

    public String getPrefix() {
        return prefix;
    }

    /**
     * Changing prefix or suffix later does not rebuild content.
     */
    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    public String getSuffix() {
        return suffix;
    }

    public void setSuffix(String suffix) {
        this.suffix = suffix;
    }
}
