package com.renlelin.livestb

import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(StubBackendRule()).around(compose)

    @Test
    fun startShowsTheDashboardWithTheStubsChannels() {
        compose.waitUntil(20_000) { compose.onAllNodes(hasContentDescription("Kids Zone")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("News 24").assertExists()
        compose.onAllNodes(hasContentDescription("News 24"))[0].assertExists()
    }
}
