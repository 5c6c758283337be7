// Stand-in for the capture engine's preview view: no camera is bound to it without a licence.
package morpho.urt.msc.mscengine

import android.content.Context
import android.util.AttributeSet
import android.view.SurfaceView

class MorphoSurfaceView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : SurfaceView(context, attrs) {
    fun onDestroy() {}
}
