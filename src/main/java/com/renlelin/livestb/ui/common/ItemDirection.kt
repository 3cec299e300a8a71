/*
 * Pairs each item direction with an aspect ratio. Both evaluate to 1/1f = 1.0, so both are square.
 */
package com.renlelin.livestb.ui.common

enum class ItemDirection(val aspectRatio: Float) {
  Vertical(1/1f),
  Horizontal(1/1f)
}
