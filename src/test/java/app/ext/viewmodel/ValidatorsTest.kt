/*
 * Tests the phone and password validators at their edges: one digit short, one digit too many, a
 * wrong first digit, a letter, surrounding spaces and null.
 */
package app.ext.viewmodel

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The field checks of the password login (LoginActivity.submitLogin) refuse a bad entry. */
class ValidatorsTest {

    @Test
    fun phoneNumberIsElevenDigitsStartingWithOne() {
        assertTrue(Validators.isPhoneNumber("13800000001"))
        // Padding spaces are accepted, so the phone check trims before it counts the eleven
        // digits.
        assertTrue(Validators.isPhoneNumber(" 13800000001 "))
        assertFalse(Validators.isPhoneNumber("23800000001"))
        assertFalse(Validators.isPhoneNumber("1380000000"))
        assertFalse(Validators.isPhoneNumber("138000000012"))
        assertFalse(Validators.isPhoneNumber("1380000000a"))
        assertFalse(Validators.isPhoneNumber(null))
    }

    @Test
    fun passwordNeedsThreeCharactersAfterTrimming() {
        assertTrue(Validators.hasMinLength3("abc"))
        // After trimming, this leaves "ab", which is two characters and one short of the minimum.
        assertFalse(Validators.hasMinLength3("  ab  "))
        assertFalse(Validators.hasMinLength3(null))
    }
}
