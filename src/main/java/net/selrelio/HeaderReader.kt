/*
 * Parses header lines from a buffered source into Headers, one header per line, and stops at the
 * first empty line. headerLimit caps each line read and shrinks by each line's length.
 */
package net.selrelio

import app.sink.BufferedSource
import http.Headers
import java.io.IOException

class HeaderReader(val source: BufferedSource) {
    var headerLimit = 256L * 1024

    /**
     * 逐行读取头部, 直到遇到空行
     */
    @Throws(IOException::class)
    fun readHeaders(): Headers {
        val result = Headers.Builder()
        while (true) {
            val line = source.readLineStrict(headerLimit)
            headerLimit -= line.length.toLong()
            if (line.isEmpty()) break

            // The search starts at index 1, so a leading colon is never the separator: ":path:x"
            // gives the name ":path" and the value "x".
            val index = line.indexOf(':', 1)
            if (index != -1) {
                //请求头采用 k:v的形式 比如 Connection:close
                result.addLenient(line.substring(0, index), line.substring(index + 1))
            } else if (line[0] == ':') {
                //以 ':' 开头的行, 名称为空
                result.addLenient("", line.substring(1))
            } else {
                result.addLenient("", line)
            }
        }
        return result.build()
    }
}
