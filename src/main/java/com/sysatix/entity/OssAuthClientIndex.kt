/*
 * Wraps an optional StsClientIndex in sts, which defaults to null.
 */
package com.sysatix.entity

data class OssAuthClientIndex(val sts:StsClientIndex?=null)
