/*
 * Stand-in for a ShareSDK platform (WeChat, Moments, Weibo: remote services; the SDK is not served
 * by any registry). share sends nothing and reports the share to the listener as cancelled.
 */
package cn.sharesdk.framework;

public class Platform {
    private static final int ACTION_SHARE = 1;
    private PlatformActionListener listener;

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public void share(ShareParams params) {
        if (listener != null) {
            listener.onCancel(this, ACTION_SHARE);
        }
    }

    /** What a share would send; nothing is sent, so the values are not kept. */
    public static class ShareParams {
        public void setTitle(String title) {
        }

        public void setText(String text) {
        }

        public void setUrl(String url) {
        }

        public void setImagePath(String imagePath) {
        }

        public void setImageUrl(String imageUrl) {
        }

        public void setShareType(int shareType) {
        }
    }
}
