/*
 * Holds the three strings of a page entry. The constructor sets them once and the getters only
 * read them back, since the class has no setters.
 */
package mimelio.boostfansfollowers.data;

/**
 * One entry of the page list: its title, the image shown for it and the link a tap opens.
 */
public class PageInfo {

    private String title;
    private String imageUrl;
    private String link;

    /**
     * Stores the three values exactly as given, nulls included.
     */
    public PageInfo(String title, String imageUrl, String link) {
        this.title = title;
        this.imageUrl = imageUrl;
        this.link = link;
    }

    public String getTitle() {
        return title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getLink() {
        return link;
    }
}
