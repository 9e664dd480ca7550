/*
 * Holds one hashtag row as three final strings. Only the name and the text have getters; the
 * category is stored but never read back.
 */
package model;

/**
 * One row of the hashtag table: its category, the tag name and the tag text.
 */
public class HashTag {

    private final String category;
    private final String tagName;
    private final String tagNameDetail;

    public HashTag(String category, String tagName, String tagNameDetail) {
        this.category = category;
        this.tagName = tagName;
        this.tagNameDetail = tagNameDetail;
    }

    public String getTagName() {
        return tagName;
    }

    public String getTagNameDetail() {
        return tagNameDetail;
    }

}
