// Stand-in for the Acp permission library (com.mylhyl.acp), which no registry serves.
package com.mylhyl.acp;

import java.util.List;

/**
 * Told whether all the asked permissions are granted, or which were refused.
 */
public interface AcpListener {
    void onGranted();

    void onDenied(List<String> permissions);
}
