package com.sysatix.feature

import com.sysatix.database.table.SplashAd

/**
 * Orders splash ads newest first (by updated_at, descending), the order the display index walks.
 */
internal class SplashActivityGetAdCacheInvokeSuspendInlinedSortedByDescendingNewestFirstClosure<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        return compareValues((b as SplashAd).updated_at, (a as SplashAd).updated_at)
    }
}
