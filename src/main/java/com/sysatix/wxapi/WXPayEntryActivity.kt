package com.sysatix.wxapi

/**
 * WeChat starts this screen with the outcome of a payment (<package>.wxapi.WXPayEntryActivity); it is
 * handed on as WXEntryActivity hands on any answer, to WXPay.
 */
class WXPayEntryActivity : WXEntryActivity()
