# Stand-in for the Google Custom Search JSON API (GET /customsearch/v1), which
# cannot be reached here: searches the pages of pages.json beside it.
# Run: python3 stubs/customsearch.py [port]
import json, os, sys
from http.server import BaseHTTPRequestHandler, HTTPServer
from urllib.parse import parse_qs, urlparse

PAGES = json.load(open(os.path.join(os.path.dirname(__file__), "pages.json")))


class Handler(BaseHTTPRequestHandler):
    def do_GET(self):
        url = urlparse(self.path)
        args = {k: v[0] for k, v in parse_qs(url.query).items()}
        missing = [k for k in ("key", "cx", "q") if not args.get(k)]
        if missing:
            code, body = 400, {"error": {"code": 400, "message": "Missing parameter: " + missing[0]}}
        else:
            words = args["q"].lower().split()
            items = [{"title": p["title"], "link": p["link"], "snippet": p["snippet"],
                      "pagemap": {"metatags": [p["metatags"]], "cse_image": [{"src": p["image"]}]}}
                     for p in PAGES
                     if all(w in (p["title"] + " " + p["snippet"]).lower() for w in words)]
            code, body = 200, {"items": items} if items else {}
        data = json.dumps(body, ensure_ascii=False).encode()
        self.send_response(code)
        self.send_header("Content-Type", "application/json; charset=UTF-8")
        self.send_header("Content-Length", str(len(data)))
        self.end_headers()
        self.wfile.write(data)


HTTPServer(("127.0.0.1", int(sys.argv[1]) if len(sys.argv) > 1 else 8080), Handler).serve_forever()
