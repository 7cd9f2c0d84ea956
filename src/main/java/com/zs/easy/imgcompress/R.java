package com.zs.easy.imgcompress;

public final class R {

    private R() {

    }

    public final static class drawable {
        private drawable() {

        }

        public static final int qulati = 2131231367;
    }

    public final static class string {
        private string() {

        }

        public static final int app_name = 2131820574;
    }
}
