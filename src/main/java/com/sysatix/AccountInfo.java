package com.sysatix;

/** Account facts the older network layer keeps for the process. */
public class AccountInfo {
    /** The SIM's IMSI, read once by INetHandler.getSimType(); null until then. */
    public static String IMSI;
}
