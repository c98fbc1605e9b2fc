/*
 * Runs the first lambda on a background thread and the second on the main thread afterwards.
 * Exceptions from either are caught and dropped, so the second runs even if the first failed.
 */
package com.valbeza.mywaifulist

import android.os.AsyncTask

class doAsync(val doInBackground: () -> Unit, val onPostExecute: () -> Unit) : AsyncTask<Void, Void, Void>(){
    override fun doInBackground(vararg params: Void?): Void? {
        try {
            doInBackground.invoke()
        }catch (e: Exception){}
        return null
    }

    override fun onPostExecute(result: Void?) {
        try {
            onPostExecute.invoke()
        }catch (e: Exception){}
        super.onPostExecute(result)
    }
}
