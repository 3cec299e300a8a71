/*
 * Draws a header strip that shows the current clock time beside the selected stream's name, over a
 * gradient that fades down from opaque black. The time is read once per composition. It changes
 * only when this composable recomposes, and nothing here schedules that.
 */
package com.renlelin.livestb.ui.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.Text
import com.renlelin.livestb.data.entities.Stream
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

@Composable
fun StreamDetail(
    modifier: Modifier = Modifier,
    stream: Stream? = null
) {
    // A null stream, which is the default, shows placeholder text instead of a name.
    val streamName = stream?.name ?: "No channel selected"
    // Uses 24-hour hours and minutes, for example 14:05, taken from the device's default time
    // zone.
    val timeNow = LocalDateTime.now().format(DateTimeFormatter.ofPattern("HH:mm"))

    Box(
        modifier.fillMaxWidth()
            .background(
                brush = Brush.verticalGradient(
                    listOf(Color.Black, Color.Black.copy(alpha = 0.1f))
                )
            )
            .padding(16.dp)
    ) {
        Column(
            modifier = Modifier.align(Alignment.TopStart),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Bottom alignment lines up the smaller name text with the bottom of the larger time
            // text.
            Row(
                verticalAlignment = Alignment.Bottom,
                horizontalArrangement = Arrangement.Start
            ) {
                Text(
                    text = timeNow,
                    style = MaterialTheme.typography.headlineLarge.copy(
                        fontWeight = FontWeight.Bold
                    ),
                    textAlign = TextAlign.Left
                )

                Spacer(Modifier.width(8.dp))
                // Two dp of bottom padding lift the name slightly off the row's bottom edge.
                Box(
                    modifier = Modifier.padding(bottom = 2.dp)
                ) {
                    Text(
                        text = streamName,
                        style = MaterialTheme.typography.bodyLarge.copy(
                            fontSize = 24.sp,
                            fontWeight = FontWeight.Normal
                        ),
                        textAlign = TextAlign.Left
                    )
                }
            }
        }
    }
}
