/*
 * Lists seven named states for mall cart actions; the constants carry no data or behaviour.
 */
package com.sysatix.feature.mall

enum class MallCartActionState {
    INIT,
    DELETE,
    CLICK_SHOP,
    CLICK_GOODS,
    CLICK_ALL,
    CLICK_OTHER,
    CLICK_EDIT
}
