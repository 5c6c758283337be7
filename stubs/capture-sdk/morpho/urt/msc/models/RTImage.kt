// Stand-in for the capture engine's frame image and its pixel buffer.
package morpho.urt.msc.models

class RTImage(val width: Int, val height: Int, val data: RTBuffer)

class RTBuffer(val data: ByteArray)
