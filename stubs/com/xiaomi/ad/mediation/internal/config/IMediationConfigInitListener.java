// Stand-in for the MiMo ad SDK (served by no registry): hears how the SDK's config init ended.
package com.xiaomi.ad.mediation.internal.config;

public interface IMediationConfigInitListener {
    void onSuccess();

    void onFailed(int code);
}
