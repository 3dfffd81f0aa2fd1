/*
 * Writes the message and colour into the loading_txt TextView of a LoadSir callback view. The
 * colour resource is resolved through BaseApp.mContext.
 */
package app.loading2

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.base.jetpackmvvm.base.BaseApp
import com.kingja.loadsir.core.Transport
import belteNia.dcloud.R

class MessageTransport(private val message:String,private val textColor:Int):Transport{
    override fun order(context: Context?, view: View?) {
        view!!.let {
            it.findViewById<TextView>(R.id.loading_txt).text=message
            it.findViewById<TextView>(R.id.loading_txt).setTextColor(ContextCompat.getColor(BaseApp.mContext, textColor))
        }
    }
}
