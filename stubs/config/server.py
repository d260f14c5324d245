#!/usr/bin/env python3
"""Stand-in for the remote configuration server, which can't be had here: serves config.json,
beside this file, over HTTP on localhost at the port of the app's configuration_url setting
(8088 unless a port is given as the first argument)."""
import functools, http.server, os, sys

port = int(sys.argv[1]) if len(sys.argv) > 1 else 8088
handler = functools.partial(http.server.SimpleHTTPRequestHandler,
                            directory=os.path.dirname(os.path.abspath(__file__)))
http.server.ThreadingHTTPServer(("localhost", port), handler).serve_forever()
