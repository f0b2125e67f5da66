package emoji

import java.nio.ByteBuffer

// Stands in for the renamed androidx.emoji2 MetadataList flatbuffer table.
class MetadataList {
    lateinit var buffer: ByteBuffer
    var tablePosition = 0
    var vtablePosition = 0
    var vtableSize: Short = 0
}
