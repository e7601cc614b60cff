/*
 * Declares an empty class with no body, supertype or members.
 */
package com.sysatix.feature.login

class NewLoginMainActivity
