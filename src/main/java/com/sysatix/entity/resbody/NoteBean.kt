/*
 * Pairs a title with a description text as a plain entity.
 */
package com.sysatix.entity.resbody

import com.sysatix.entity.base.Entity

data class NoteBean(val title: String, val desc: String) : Entity()
