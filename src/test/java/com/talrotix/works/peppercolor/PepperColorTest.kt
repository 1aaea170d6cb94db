/*
 * Runs Robolectric unit tests that check how PepperGradient turns color strings into
 * GradientDrawables, through both its start factory and its Builder. It also checks that the
 * CallerTunes activity opens with its action bar shown and titled. Each gradient test reads
 * colors, orientation and gradientType back from the drawable and compares them to expected ARGB
 * ints.
 */
package com.talrotix.works.peppercolor

import android.graphics.drawable.GradientDrawable
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PepperColorTest {

    private val red = 0xFFFF0000.toInt()
    private val blue = 0xFF0000FF.toInt()
    /**
     * -1 is 0xFFFFFFFF as a signed Int, so this pair is opaque black followed by opaque white.
     */
    private val blackToWhite = intArrayOf(0xFF000000.toInt(), -1)

    @Test
    fun startWithOrientationAndShape() {
        val gd = PepperGradient.start("FF0000", "0000FF", GradientDrawable.Orientation.TOP_BOTTOM, GradientDrawable.SWEEP_GRADIENT)
        assertArrayEquals(intArrayOf(red, blue), gd.colors)
        assertEquals(GradientDrawable.Orientation.TOP_BOTTOM, gd.orientation)
        assertEquals(GradientDrawable.SWEEP_GRADIENT, gd.gradientType)
        assertEquals(0f, gd.cornerRadius)

        // A fully transparent first color makes start return the black-to-white pair instead of
        // the given colors, while an unparseable string throws.
        assertArrayEquals(blackToWhite, PepperGradient.start("00000000", "0000FF", GradientDrawable.Orientation.TOP_BOTTOM, 0).colors)
        assertThrows(IllegalArgumentException::class.java) {
            PepperGradient.start("nope", "0000FF", GradientDrawable.Orientation.TOP_BOTTOM, 0)
        }
    }

    @Test
    fun startWithTwoColors() {
        val gd = PepperGradient.start("FF0000", "0000FF")
        assertArrayEquals(intArrayOf(red, blue), gd.colors)
        // The two-argument start defaults to a top-right to bottom-left linear gradient.
        assertEquals(GradientDrawable.Orientation.TR_BL, gd.orientation)
        assertEquals(GradientDrawable.LINEAR_GRADIENT, gd.gradientType)
    }

    @Test
    fun builder() {
        val gd = PepperGradient.Builder().setColorOne("#00FF00").setColorTwo("red")
            .setOrientation(GradientDrawable.Orientation.BL_TR).setGradientShape(GradientDrawable.RADIAL_GRADIENT).build()
        // The Builder accepts a leading # and a color name as well as bare hex.
        assertArrayEquals(intArrayOf(0xFF00FF00.toInt(), red), gd.colors)
        assertEquals(GradientDrawable.Orientation.BL_TR, gd.orientation)
        assertEquals(GradientDrawable.RADIAL_GRADIENT, gd.gradientType)

        // Leaving colorOne unset also yields black-to-white, and the blue second color is dropped.
        assertArrayEquals(blackToWhite, PepperGradient.Builder().setColorTwo("0000FF").build().colors)
    }

    @Test
    fun callerTunesOpensWithItsLabel() {
        // setup drives the activity through create, start and resume, so the action bar exists
        // before it is checked.
        val activity = Robolectric.buildActivity(CallerTunes::class.java).setup().get()
        assertEquals("CallerTunes", activity.supportActionBar!!.title)
        assertEquals(true, activity.supportActionBar!!.isShowing)
    }
}
