/*
 * Sorts splash ads by passing the arguments to compareValues in swapped order, so a larger
 * updated_at compares as smaller and comes first, and equal timestamps compare as 0.
 */
package com.sysatix.feature

import com.sysatix.database.table.SplashAd

/**
 * Orders splash ads newest first (by updated_at, descending), the order the display index walks.
 */
internal class SplashActivityGetAdCacheNewestFirstClosure : Comparator<SplashAd> {
    override fun compare(a: SplashAd, b: SplashAd): Int {
        return compareValues(b.updated_at, a.updated_at)
    }
}
