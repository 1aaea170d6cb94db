/*
 * Builds two-color GradientDrawable backgrounds from hex color strings. The two start overloads
 * parse colors given without a leading '#'. Builder collects parsed colors, orientation and
 * gradient type through chained setters, then assembles the drawable in build. Every path swaps
 * both colors for black and white when either parsed value is zero, and gives the drawable square
 * corners. The SHAPE and ORIENTATION constants expose GradientDrawable values for callers to pass
 * in.
 */
package com.talrotix.works.peppercolor

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.Log

object PepperGradient {

    internal val SHAPE_LINEAR = GradientDrawable.LINEAR_GRADIENT
    internal val SHAPE_SWEEP = GradientDrawable.SWEEP_GRADIENT

    internal val ORIENTATION_TOP_TO_BOTTOM = GradientDrawable.Orientation.TOP_BOTTOM
    internal val ORIENTATION_BOTTOM_TO_TOP = GradientDrawable.Orientation.BOTTOM_TOP
    internal val ORIENTATION_TOPLEFT_TO_BOTTOMRIGHT = GradientDrawable.Orientation.TL_BR
    internal val ORIENTATION_TOPRIGHT_TO_BOTTOMLEFT = GradientDrawable.Orientation.TR_BL
    internal val ORIENTATION_BOTTOMLEFT_TO_TOPRIGHT = GradientDrawable.Orientation.BL_TR
    internal val ORIENTATION_BOTTOMRIGHT_TO_TOPLEFT = GradientDrawable.Orientation.BR_TL

    fun start(colorOne: String, colorTwo: String, orientation: GradientDrawable.Orientation, shape: Int): GradientDrawable {

        // A '#' is always prepended, so the input must be bare hex such as "FF5722"; "#FF5722"
        // becomes "##FF5722" and parseColor throws IllegalArgumentException.
        var colorOne = Color.parseColor("#" + colorOne)
        var colorTwo = Color.parseColor("#" + colorTwo)

        // A zero color falls back to a black-to-white gradient
        if (colorOne == 0 || colorTwo == 0) {
            // "00000000" parses to zero (fully transparent black), and one zero input discards the
            // other, valid color too.
            colorOne = Color.BLACK
            colorTwo = Color.WHITE
            Log.d("PepperColorException", "One of your colors is empty, and default black and white was set")
        }

        val colors = intArrayOf(colorOne, colorTwo)

        val gd = GradientDrawable(orientation, colors)
        // A zero radius keeps the corners square.
        gd.cornerRadius = 0f
        gd.gradientType = shape

        return gd
    }

    /**
     * Same result as the four-argument start, with a fixed top-right to bottom-left linear
     * gradient.
     */
    fun start(colorOne: String, colorTwo: String): GradientDrawable {

        var colorOne = Color.parseColor("#" + colorOne)
        var colorTwo = Color.parseColor("#" + colorTwo)

        if (colorOne == 0 || colorTwo == 0) {
            colorOne = Color.BLACK
            colorTwo = Color.WHITE
            Log.d("PepperColorException", "One of your colors is empty, and default black and white was set")
        }

        val colors = intArrayOf(colorOne, colorTwo)

        val gd = GradientDrawable(ORIENTATION_TOPRIGHT_TO_BOTTOMLEFT, colors)
        gd.cornerRadius = 0f
        gd.gradientType = SHAPE_LINEAR

        return gd
    }

    class Builder {
        /**
         * Stays zero until a setter runs, so calling build without setting both colors gives
         * black-to-white.
         */
        private var colorOne: Int = 0
        private var colorTwo: Int = 0
        private var orientation = ORIENTATION_TOPRIGHT_TO_BOTTOMLEFT
        /**
         * Zero equals GradientDrawable.LINEAR_GRADIENT, so linear is the default type.
         */
        private var shape: Int = 0

        fun setColorOne(colorOne: String): Builder {

            // Accepts the color with or without a leading '#'
            try {
                this.colorOne = Color.parseColor("#$colorOne")
            } catch (e: Exception) {
                // This fallback covers "#FF5722" and names such as "red"; if it also throws, the
                // exception leaves the setter and colorOne keeps its earlier value.
                this.colorOne = Color.parseColor(colorOne)
            }

            return this
        }

        fun setColorTwo(colorTwo: String): Builder {

            try {
                this.colorTwo = Color.parseColor("#$colorTwo")
            } catch (e: Exception) {
                this.colorTwo = Color.parseColor(colorTwo)
            }

            return this
        }

        fun setOrientation(orientation: GradientDrawable.Orientation): Builder {
            this.orientation = orientation
            return this
        }

        fun setGradientShape(shape: Int): Builder {
            this.shape = shape
            return this
        }

        fun build(): GradientDrawable {

            // The fallback overwrites the Builder's own fields, so a later build on the same
            // Builder starts from black and white rather than the earlier valid color.
            if (colorOne == 0 || colorTwo == 0) {
                colorOne = Color.BLACK
                colorTwo = Color.WHITE
                Log.d("PepperColorException", "One of your colors is empty, and default black and white was set")
            }

            val colors = intArrayOf(colorOne, colorTwo)

            val gd = GradientDrawable(orientation, colors)
            gd.cornerRadius = 0f
            gd.gradientType = shape

            return gd
        }
    }
}
