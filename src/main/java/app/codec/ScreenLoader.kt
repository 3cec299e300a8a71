/*
 * Runs a LambdaFunction built from the data source and screen data as the body of an n_2 flow,
 * collecting its emissions through a LambdaWrapper around loader.
 */
package app.codec

import androidx.navigation.compose.n_2
import g0.ComposeBlock
import app.ui.lambda.LambdaWrapper
import app.lambdas.LambdaFunction
import y3.ScreenDataSource

class ScreenLoader(
    private val dataSource: ScreenDataSource,
    private val screenData: Int?,
    private val loader: Any
) {

    suspend fun load() {
        val action = LambdaFunction(dataSource, 15, screenData)
        n_2(ComposeBlock(action, null)).collect(
                LambdaWrapper(3, loader)
        )
    }

}
