/*
 * Declares an empty class with no constructor parameters, fields or methods.
 */
package com.sysatix.entity

class `AllHotMembershipItemWrap$$ExternalSyntheticBackport0`
