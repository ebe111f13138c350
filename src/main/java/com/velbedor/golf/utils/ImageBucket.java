/*
 * Plain data holder grouping image items under a bucket name, with a count field separate from the
 * list.
 */
package com.velbedor.golf.utils;

import java.util.List;

public class ImageBucket {
    public int count = 0;
    public String bucketName;
    public List<ImageItem> imageList;
}
