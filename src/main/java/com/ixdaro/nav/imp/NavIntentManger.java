/*
 * Lazily created singleton that forwards a string to one registered NavIntent listener. Calls to
 * doIntent with no listener set are dropped silently. onDestroy drops both the listener and the
 * instance, so the next getInstance yields a fresh manager with no listener.
 */
package com.ixdaro.nav.imp;

public class NavIntentManger {

    private static NavIntentManger doIntentManger;
    private NavIntent listener;

    private NavIntentManger(){

    }

    public static NavIntentManger getInstance(){

        if (doIntentManger==null){
           doIntentManger=new NavIntentManger();
        }
        return doIntentManger;
    }

    public void setDoIntentListener(NavIntent listener){
        this.listener=listener;
    }

    public void doIntent(String params){
        if (listener!=null)
        listener.doIntent(params);
    }

    public void onDestroy(){
        if (listener!=null){
            listener=null;
        }
        if (doIntentManger!=null){
            doIntentManger = null;
        }
    }

}
