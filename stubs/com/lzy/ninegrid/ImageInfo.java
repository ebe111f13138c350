// Stand-in for the NineGridView library (com.lzy.ninegrid), which no registry serves.
package com.lzy.ninegrid;

import java.io.Serializable;

/**
 * One image of a {@link NineGridView}: the small picture shown in the grid and the big one shown
 * when it is opened.
 */
public class ImageInfo implements Serializable {

    private String thumbnailUrl;
    private String bigImageUrl;

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public String getBigImageUrl() {
        return bigImageUrl;
    }

    public void setBigImageUrl(String bigImageUrl) {
        this.bigImageUrl = bigImageUrl;
    }
}
