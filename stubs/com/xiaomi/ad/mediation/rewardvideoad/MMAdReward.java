// Stand-in for the MiMo ad SDK (served by no registry): the reward that a watched video earns.
package com.xiaomi.ad.mediation.rewardvideoad;

public class MMAdReward {
}
