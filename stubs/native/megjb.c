/* Stand-in for the native library megjb that CmgameApplication loads: empty, it only has to load. */
