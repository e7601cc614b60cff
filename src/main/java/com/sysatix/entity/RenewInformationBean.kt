/*
 * Immutable value holder pairing a title, a description and an icon string.
 */
package com.sysatix.entity

import com.sysatix.entity.base.Entity

data class RenewInformationBean(val title: String, val desc: String, val icon: String) : Entity()
