#!/usr/bin/env python3
"""Stand-in for the app's REST servers (transit open data, e-commerce, portal, blog, places search); the
card-payment gateway has its own stand-in (stubs/java/standins/payment/PaymentGatewayStandIn.kt), whose
payment notices this server's e-commerce side takes. Not the real services: one small server on this machine
that answers every host under a path prefix, http://127.0.0.1:PORT/<host>/<path>, which is where the app sends its
requests when the system property app.server.url is http://127.0.0.1:PORT.

Answers come from the data file (stubs/rest/data.json, or the one given) and the request: each route
of the file names a path template, and
  - "layer":      a GeoJSON layer; {NAME} in the path and the query's cql_filter (=, IN, AND, OR)
                  select features by property, propertyName keeps only the properties named;
                  "bbox" names a query parameter whose box (lon,lat,lon,lat) holds the points kept,
                  "contains" maps a query parameter to a property (or a list of them, any one will
                  do) that must contain its text and
                  "among" one to a property whose value must be in its comma list (when given);
  - "collection": a list of JSON objects; {name} in the path and query parameters select items by
                  field; POST or PUT adds the body (with a new id, under the route's "id" key, when it has none,
                  answered as a one-item list with "list"; with "one", a single resource, it changes the item in
                  place), DELETE removes (and with "one" answers with the removed item), "now" names a field
                  that POST or PUT stamps with the server's time; with "page" a GET answers one page of the
                  items (query "start", from 1,
                  and "limit") under that key, with the link to the next page ("next" plus the query)
                  while more are left;
  - "search":     items of a collection whose field contains the query parameter, under a key;
  - "payment":    "data" gives what opens the card-payment page of an order (its payment code in the
                  gateway's order form); "notification" takes the gateway's signed notice of a
                  payment (form fields Ds_MerchantParameters and Ds_Signature, signed with the
                  merchant's key) and, when it was authorised, marks the order paid; "hpp" is the
                  request of an order's hosted payment page (in the gateway's own fields), and
                  "transaction" reads the page's response (form field hppResponse, as the gateway
                  stand-in signed it) and, when the gateway authorised it, marks the order paid and
                  issues its voucher;
  - "waiting":    the metro's next trains at the stations of the query's estacions, on every route of
                  that layer that stops there: two trains, one every 4 minutes (track 2 a minute later);
                  with {TRANSIT_NAMESPACE} in the path, that mode's next buses at the stops of the
                  query's parades: two on each route, one every 8 minutes;
  - "plan":       the trip planner: one walking itinerary straight from fromPlace to toPlace (no
                  transit legs), at walking speed, leaving at date and time (arriving then with
                  arriveBy=true), in Barcelona's time zone.
  - "discounts":  checks an order's discount coupons (body: discountCoupons and order): each coupon of the
                  collection named takes its percentage off every item (the money off is the discount's
                  value), and the answer gives the coupons that applied and the order with its items'
                  discounts and amounts (dated by the server);
  - "icon":       an SVG placeholder for the icon named in the path (one solid circle, see Store.icon);
  - "document":   an invoice's document (a one-page PDF written from its data): the full invoice of the
                  collection named whose invoiceNumber the path gives ("__" for "/"), or the simplified one
                  that an order names in its customerInvoices, with the order's lines;
  - "link":       links the anonymous orders of a collection to the user: those whose orderCode and buyer's
                  email are the request body's (answered as a list); none is an e-commerce error 2115;
A collection route with "gateway" stamps each order it stores with its payment gateway: the one that
"payment_gateways" names for a product of its items, else that map's "default".
A route's "free" names path parameters that select nothing (a timetable's date, a language).
A path with no route is a 404; a route with "empty" answers 204 with no body.
Points in the layers are [latitude, longitude], the order the app's geometry reader takes.
Run: python3 stubs/rest/server.py [port] [data.json]   (default port 8089)
"""
import base64
import colorsys
import hashlib
import hmac
import json
import re
import sys
import math
import threading
import zlib
from datetime import datetime
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, unquote, urlsplit
from zoneinfo import ZoneInfo

HERE = __file__.rsplit('/', 1)[0]
# the merchant's key for the gateway's signatures, the one the gateway stand-in signs with
MERCHANT_KEY = bytes(range(32))


def encode_polyline(points):
    """Google's encoded polyline of (lat, lon) points: 1e-5 degree steps, zigzag, 5-bit chunks."""
    out, last = [], (0, 0)
    for point in points:
        here = tuple(round(v * 1e5) for v in point)
        for delta in (here[0] - last[0], here[1] - last[1]):
            value = ~(delta << 1) if delta < 0 else delta << 1
            while value >= 0x20:
                out.append(chr((0x20 | (value & 0x1f)) + 63))
                value >>= 5
            out.append(chr(value + 63))
        last = here
    return ''.join(out)


def parse_cql(text):
    """Parses a filter such as (A=1 OR (B=2 AND C IN (3,4))) into a predicate on a properties dict."""
    tokens = re.findall(r"\(|\)|,|=|[^\s(),=]+", text)
    pos = [0]

    def peek():
        return tokens[pos[0]] if pos[0] < len(tokens) else None

    def take():
        pos[0] += 1
        return tokens[pos[0] - 1]

    def value(v):
        return v.strip("'")

    def expr():
        left = term()
        while peek() and peek().upper() == 'OR':
            take()
            a, b = left, term()
            left = lambda p, a=a, b=b: a(p) or b(p)
        return left

    def term():
        left = factor()
        while peek() and peek().upper() == 'AND':
            take()
            a, b = left, factor()
            left = lambda p, a=a, b=b: a(p) and b(p)
        return left

    def factor():
        if peek() == '(':
            take()
            inner = expr()
            take()
            return inner
        name = take()
        op = take()
        if op == '=':
            v = value(take())
            return lambda p: str(p.get(name)) == v
        if op.upper() == 'IN':
            take()
            values = []
            while peek() != ')':
                t = take()
                if t != ',':
                    values.append(value(t))
            take()
            return lambda p: str(p.get(name)) in values
        raise ValueError('cannot read filter at ' + op)

    return expr()


class Store:
    def __init__(self, path):
        with open(path, encoding='utf-8') as f:
            data = json.load(f)
        self.layers = data.get('layers', {})
        self.collections = data.get('collections', {})
        self.gateways = data.get('payment_gateways', {})
        self.routes = []
        for route in data['routes']:
            names = re.findall(r'\{(\w+)\}', route['path'])
            pattern = re.escape(route['path'])
            for n in names:
                pattern = pattern.replace(re.escape('{%s}' % n), '([^/]+)')
            self.routes.append((route.get('method', 'GET'), re.compile(pattern + '/?$'), names, route))
        self.lock = threading.Lock()
        self.next_id = 1000

    def find(self, method, path):
        for m, pattern, names, route in self.routes:
            match = pattern.match(path)
            if match and m == method:
                return route, dict(zip(names, (unquote(g) for g in match.groups())))
        return None, None

    def answer(self, method, path, query, body):
        # The app's interceptors set the first path segment to the API version (v1, v3), which here
        # is where the host goes: such a path is the API host's, under its own version.
        first, _, rest = path.partition('/')
        if first in ('v1', 'v3'):
            path = 'api.transit-operator.example/' + rest
        route, params = self.find(method, path)
        if route is None:
            return 404, {'error': 'no such path', 'path': path}
        if route.get('empty'):
            return 204, None
        if 'link' in route:
            return self.link(route, body)
        if 'discounts' in route:
            return 200, self.discounts(route, body)
        if 'document' in route:
            return self.document(route, params['invoiceNumber'].replace('__', '/'))
        params = {k: v for k, v in params.items() if k not in route.get('free', [])}
        if 'layer' in route:
            return 200, self.features(route['layer'], params, query, route)
        if 'waiting' in route and 'TRANSIT_NAMESPACE' in params:
            return 200, self.bus_waiting(route['waiting'], params['TRANSIT_NAMESPACE'], query)
        if 'waiting' in route:
            return 200, self.metro_waiting(route['waiting'], query)
        if 'search' in route:
            return 200, self.search(route, query)
        if route.get('plan'):
            return 200, self.plan(query)
        if route.get('icon'):
            return 200, self.icon(params['name'])
        if route.get('payment') == 'data':
            return self.payment_data(params)
        if route.get('payment') == 'notification':
            return self.notification(body)
        if route.get('payment') == 'hpp':
            return self.hpp_request(params)
        if route.get('payment') == 'transaction':
            return self.transaction(params, body)
        return self.collection(route, method, params, query, body)

    def features(self, layer, params, query, route=None):
        features = self.layers[layer]
        selected = [f for f in features if all(str(f['properties'].get(k)) == v for k, v in params.items())]
        route = route or {}
        if route.get('bbox') in query:
            # minLongitude,minLatitude,maxLongitude,maxLatitude; points are [latitude, longitude]
            x0, y0, x1, y1 = (float(v) for v in query[route['bbox']].split(','))
            selected = [f for f in selected if f.get('geometry') and
                        y0 <= f['geometry']['coordinates'][0] <= y1 and x0 <= f['geometry']['coordinates'][1] <= x1]
        for param, field in route.get('contains', {}).items():
            text = query.get(param, '').lower()
            fields = field if isinstance(field, list) else [field]
            selected = [f for f in selected if any(text in str(f['properties'].get(k, '')).lower() for k in fields)]
        for param, field in route.get('among', {}).items():
            if query.get(param):
                selected = [f for f in selected if str(f['properties'].get(field)) in query[param].split(',')]
        if 'cql_filter' in query:
            keep = parse_cql(query['cql_filter'])
            selected = [f for f in selected if keep(f['properties'])]
        if 'propertyName' in query:
            names = query['propertyName'].split(',')
            selected = [dict(f, properties={k: v for k, v in f['properties'].items() if k in names},
                             geometry=f.get('geometry') if 'GEOMETRY' in names else None) for f in selected]
        return {'type': 'FeatureCollection', 'totalFeatures': len(selected), 'features': selected}

    def metro_waiting(self, layer, query):
        now = int(datetime.now(ZoneInfo('UTC')).timestamp()) * 1000
        period = 4 * 60 * 1000
        codes = query.get('estacions', '').split(',')
        lines = {}
        for f in self.layers[layer]:
            p = f['properties']
            if p.get('TRANSIT_NAMESPACE') != 'metro' or p.get('CODI_ELEMENT') not in codes:
                continue
            code = int(p['CODI_LINIA'])
            line = lines.setdefault(code, {'codi_linia': code, 'nom_linia': p['NOM_LINIA'], 'estacions': []})
            first = (now // period + 1) * period + (p['ID_SENTIT'] - 1) * 60000
            trains = [{'codi_servei': '%s%03d' % (p['NOM_LINIA'], (t // period) % 1000), 'temps_arribada': t,
                       'temps_restant': (t - now) // 1000, 'temps_teoric': False} for t in (first, first + period)]
            line['estacions'].append({'codi_linia': code, 'codi_via': p['ID_SENTIT'], 'codi_estacio': int(p['CODI_ELEMENT']),
                                      'linies_trajectes': [{'codi_linia': code, 'nom_linia': p['NOM_LINIA'],
                                                            'codi_trajecte': p['CODI_TRAJECTE'],
                                                            'desti_trajecte': p['DESTI_TRAJECTE'], 'propers_trens': trains}]})
        stamp = datetime.fromtimestamp(now / 1000, ZoneInfo('UTC')).strftime('%Y-%m-%dT%H:%M:%S.000Z')
        return {'timestamp': stamp, 'linies': list(lines.values())}

    def bus_waiting(self, layer, namespace, query):
        now = int(datetime.now(ZoneInfo('UTC')).timestamp()) * 1000
        period = 8 * 60 * 1000
        codes = query.get('parades', '').split(',')
        stops = {}
        for f in self.layers[layer]:
            p = f['properties']
            if p.get('TRANSIT_NAMESPACE') != namespace or p.get('CODI_ELEMENT') not in codes:
                continue
            stop = stops.setdefault(p['CODI_ELEMENT'], {'codi_parada': int(p['CODI_ELEMENT']), 'linies_trajectes': []})
            first = (now // period + 1) * period + (p['ID_SENTIT'] - 1) * 120000
            stop['linies_trajectes'].append({'id_operador': 1, 'codi_linia': p['CODI_LINIA'], 'nom_linia': p['NOM_LINIA'],
                                             'desti_trajecte': p['DESTI_TRAJECTE'],
                                             'propers_busos': [{'temps_arribada': t, 'temps_teoric': False}
                                                               for t in (first, first + period)]})
        stamp = datetime.fromtimestamp(now / 1000, ZoneInfo('UTC')).strftime('%Y-%m-%dT%H:%M:%S.000Z')
        return {'timestamp': stamp, 'parades': list(stops.values())}

    def collection(self, route, method, params, query, body):
        items = self.collections.setdefault(route['collection'], [])
        fields = route.get('query', [])
        with self.lock:
            if method in ('POST', 'PUT'):
                item = json.loads(body or '{}')
                item.update(params)
                if route.get('gateway'):
                    codes = [i.get('productCode') for i in item.get('items') or []]
                    item['paymentGatewayType'] = next((self.gateways[c] for c in codes if c in self.gateways),
                                                      self.gateways.get('default'))
                if route.get('now'):
                    # the server's own time stamp (e.g. an order's date), in its format
                    item[route['now']] = datetime.now(ZoneInfo('UTC')).strftime('%Y-%m-%dT%H:%M:%SZ')
                if route.get('one') and items:
                    # a single resource (the customer): PUT changes it in place
                    items[0].update(item)
                    return 200, items[0]
                key = route.get('id', 'id')
                if key not in item:
                    self.next_id += 1
                    item[key] = route.get('prefix', '') + str(self.next_id)
                items.append(item)
                return 201, [item] if route.get('list') else item
            chosen = [i for i in items
                      if all(str(i.get(k)) == v for k, v in params.items())
                      and all(str(i.get(k)) == query[k] for k in fields if k in query)]
            if method == 'DELETE':
                for i in chosen:
                    items.remove(i)
                # a "one" route answers with the item it removed, as the card API does
                return (200, chosen[0]) if route.get('one') and chosen else (204, None)
        if route.get('one'):
            return (200, chosen[0]) if chosen else (404, {'error': 'not found'})
        if route.get('page'):
            start, limit = int(query.get('start', 1)), int(query.get('limit', 10))
            page = chosen[(start - 1) * limit:start * limit]
            more = len(chosen) > start * limit
            return 200, {route['page']: page, 'start': start, 'limit': limit, 'size': len(page),
                         'links': {'next': '%s?limit=%d&start=%d' % (route['next'], limit, start + 1) if more else ''}}
        return 200, chosen

    def search(self, route, query):
        text = query.get(route['param'], '').lower()
        items = [i for i in self.collections[route['search']] if text in str(i.get(route['field'], '')).lower()]
        return {route['key']: items, 'status': 'OK' if items else 'ZERO_RESULTS'}

    def plan(self, query):
        """One walking itinerary from fromPlace to toPlace ("lat,lon"), along the straight line at
        1.3 m/s; times are epoch milliseconds of date (MM-dd-yyyy) and time (HH:mm) in Barcelona."""
        (lat0, lon0), (lat1, lon1) = ([float(v) for v in query[k].split(',')] for k in ('fromPlace', 'toPlace'))
        # haversine distance in metres
        p0, p1 = math.radians(lat0), math.radians(lat1)
        h = math.sin((p1 - p0) / 2) ** 2 + math.cos(p0) * math.cos(p1) * math.sin(math.radians(lon1 - lon0) / 2) ** 2
        distance = 2 * 6371000 * math.asin(math.sqrt(h))
        duration = round(distance / 1.3)
        asked = datetime.strptime(query['date'] + ' ' + query['time'], '%m-%d-%Y %H:%M')
        asked_ms = int(asked.replace(tzinfo=ZoneInfo('Europe/Madrid')).timestamp() * 1000)
        start = asked_ms - duration * 1000 if query.get('arriveBy') == 'true' else asked_ms
        end = start + duration * 1000
        origin = {'name': 'Origin', 'lat': lat0, 'lon': lon0}
        destination = {'name': 'Destination', 'lat': lat1, 'lon': lon1}
        leg = {'from': origin, 'to': destination, 'mode': 'WALK', 'duration': duration, 'distance': distance,
               'startTime': start, 'endTime': end,
               'legGeometry': {'points': encode_polyline([(lat0, lon0), (lat1, lon1)]), 'length': 2},
               'steps': [{'distance': distance, 'relativeDirection': 'DEPART', 'streetName': 'Destination'}]}
        itinerary = {'duration': duration, 'startTime': start, 'endTime': end, 'legs': [leg]}
        return {'plan': {'from': origin, 'to': destination, 'itineraries': [itinerary]}}

    def discounts(self, route, body):
        """The request's order with the coupons of the collection that it names taken off its items."""
        request = json.loads(body or '{}')
        coupons = {c['code']: c for c in self.collections.get(route['discounts'], [])}
        asked = [c for c in request.get('discountCoupons') or [] if c in coupons]
        order = dict(request.get('order') or {})
        order['orderDatetime'] = datetime.now(ZoneInfo('UTC')).strftime('%Y-%m-%dT%H:%M:%SZ')
        items = []
        for item in order.get('items') or []:
            amount = float(item.get('productAmount') or 0)
            # each coupon's money off the item: its value, amount and final amount
            taken = {c: round(amount * coupons[c]['percentage'] / 100, 2) for c in asked}
            discounts = [{'discountCode': c, 'discountName': coupons[c]['name'], 'discountValue': taken[c],
                          'quantity': item.get('quantity'), 'discountAmount': taken[c], 'finalAmount': taken[c]}
                         for c in asked]
            off = round(sum(d['discountAmount'] for d in discounts), 2)
            items.append(dict(item, itemDiscounts=discounts, discountAmount=off, finalAmount=round(amount - off, 2)))
        total = round(sum(float(i.get('productAmount') or 0) for i in items), 2)
        off = round(sum(i['discountAmount'] for i in items), 2)
        order.update(items=items, productAmount=total, discountAmount=off, finalAmount=round(total - off, 2))
        return {'discountCoupons': asked if items else [], 'order': order}

    def document(self, route, number):
        """The invoice's document: its number, the buyer of a full invoice, and the order's lines."""
        invoice = next((i for i in self.collections.get(route['document'], []) if i.get('invoiceNumber') == number), None)
        orders = self.collections.get('orders', []) + [o for p in self.collections.get('order_pages', []) for o in p['orders']]
        order = next((o for o in orders if o.get('orderCode') == (invoice or {}).get('orderCode')
                      or any(i.get('invoiceNumber') == number for i in o.get('customerInvoices') or [])), None)
        if invoice is None and order is None:
            return 404, {'error': 'no such invoice'}
        lines = ['Invoice %s' % number]
        if invoice:
            address = invoice.get('fiscalAddress') or {}
            lines += [invoice.get('registeredName', ''), '%s %s' % (invoice.get('identificationType', ''),
                      invoice.get('identificationNumber', '')), ', '.join(str(v) for v in address.values()),
                      invoice.get('contactEmail', '')]
        if order:
            lines.append('Order %s' % order['orderCode'])
            lines += ['%s x %s  %.2f EUR' % (i.get('quantity'), i.get('productDescription'), i.get('finalAmount', 0))
                      for i in order.get('items') or []]
            lines.append('Total %.2f EUR' % float(order.get('finalAmount', order.get('amount', 0))))
        return 200, pdf(lines)

    def link(self, route, body):
        """The anonymous orders bought under the request's email with its order code, now the user's."""
        request = json.loads(body or '{}')
        email, code = str(request.get('email', '')).lower(), request.get('orderCode')
        with self.lock:
            linked = [o for o in self.collections.setdefault(route['link'], [])
                      if o.get('orderCode') == code and str(o.get('email', '')).lower() == email]
            for order in linked:
                order['linked'] = True
        if not linked:
            return 404, {'code': 2115, 'defaultLocaleDescription': 'No order with this code was bought with this email'}
        return 200, linked

    def payment_data(self, params):
        """What the app needs to open the gateway's payment page for one of the orders."""
        order = next((o for o in self.collections['orders'] if o.get('orderCode') == params['orderCode']), None)
        if order is None:
            return 404, {'error': 'no such order'}
        return 200, {'merchantCode': 'STANDIN', 'terminal': '1', 'currencyCode': order.get('currencyCode', '978'),
                     'amount': str(order.get('finalAmount', order.get('amount', '0'))),
                     'merchantUrl': '/api.transit-operator.example/ecommerceresidents/v2/sell-service/payment-notification',
                     'orderPaymentCode': self.payment_code(order), 'merchantGroupCode': 'STANDIN'}

    def order(self, code):
        return next((o for o in self.collections['orders'] if o.get('orderCode') == code), None)

    @staticmethod
    def payment_code(order):
        """The order's number as the gateway takes it: four digits first, twelve characters at most."""
        return re.sub(r'\D', '', order['orderCode']).zfill(4)[-12:]

    def hpp_request(self, params):
        """The payment page's request for an order, with the app's order code back as merchant data."""
        order = self.order(params['orderCode'])
        if order is None:
            return 404, {'error': 'no such order'}
        amount = order.get('finalAmount', order.get('amount', 0))
        return 200, {'DS_MERCHANT_MERCHANTCODE': 'STANDIN', 'DS_MERCHANT_TERMINAL': '1',
                     'DS_MERCHANT_CURRENCY': order.get('currencyCode', '978'), 'DS_MERCHANT_TRANSACTIONTYPE': '0',
                     'DS_MERCHANT_AMOUNT': str(round(float(amount) * 100)),
                     'DS_MERCHANT_ORDER': self.payment_code(order),
                     'DS_MERCHANT_MERCHANTDATA': order['orderCode']}

    def transaction(self, params, body):
        """The verdict on a hosted-page payment, from the gateway's response: authorised (Ds_Response
        below 0100) pays the order; else the gateway's code (or its error code) goes back."""
        order = self.order(params['orderCode'])
        if order is None:
            return 404, {'error': 'no such order'}
        answer = json.loads(parse_qs(body).get('hppResponse', ['{}'])[0] or '{}')
        if 'Ds_MerchantParameters' not in answer:
            return 200, {'response': None, 'is_success': False, 'operation_result_code': answer.get('errorCode', '')}
        result = json.loads(base64.b64decode(answer['Ds_MerchantParameters']))
        code = result.get('Ds_Response', '')
        paid = result.get('Ds_MerchantData') == order['orderCode'] and self.pay(order, result)
        return 200, {'response': result.get('Ds_AuthorisationCode'), 'is_success': paid, 'operation_result_code': code}

    @staticmethod
    def icon(name):
        """A placeholder icon (SVG): one solid circle, coloured by the part of its name before '_' (the
        transport mode of METRO_L1.svg), so that each mode's icons look alike and unlike the others'."""
        red, green, blue = colorsys.hls_to_rgb(zlib.crc32(name.split('_')[0].encode()) % 360 / 360, 0.4, 0.7)
        return ('<svg xmlns="http://www.w3.org/2000/svg" width="24" height="24"><circle cx="12" cy="12" r="11" '
                'fill="#%02x%02x%02x"/></svg>' % (round(red * 255), round(green * 255), round(blue * 255))).encode()

    def pay(self, order, result):
        """Marks the order paid, with its voucher, when the gateway's result authorised it (Ds_Response
        below 0100)."""
        code = result.get('Ds_Response', '')
        if not (code.isdigit() and int(code) < 100):
            return False
        with self.lock:
            order['paymentStatus'] = 'PAGAMENT_FINALITZAT_CORRECTAMENT'
            order['vouchers'] = [{'electronicCode': 'EC' + result['Ds_Order'] + result['Ds_AuthorisationCode'],
                                  'orderCode': order['orderCode']}]
        return True

    def notification(self, body):
        """The gateway's notice of a payment (Ds_Order is the order's payment code): checked against
        the merchant's key shared with the gateway, it pays the order when authorised."""
        form = {k: v[0] for k, v in parse_qs(body).items()}
        parameters = form.get('Ds_MerchantParameters', '')
        signature = base64.b64encode(hmac.new(MERCHANT_KEY, parameters.encode(), hashlib.sha256).digest()).decode()
        if not hmac.compare_digest(signature, form.get('Ds_Signature', '')):
            return 400, {'error': 'bad signature'}
        result = json.loads(base64.b64decode(parameters))
        order = next((o for o in self.collections['orders'] if self.payment_code(o) == result.get('Ds_Order')), None)
        if order is None:
            return 404, {'error': 'no such order'}
        return 200, {'paid': self.pay(order, result)}


def pdf(lines):
    """A one-page PDF that shows the lines of text one under another (Helvetica, Latin-1)."""
    lines = [str(l).encode('latin-1', 'replace').decode('latin-1') for l in lines]
    text = ''.join('(%s) Tj T* ' % l.replace('\\', '\\\\').replace('(', '\\(').replace(')', '\\)') for l in lines)
    stream = 'BT /F1 11 Tf 14 TL 56 780 Td %sET' % text
    objects = ['<< /Type /Catalog /Pages 2 0 R >>', '<< /Type /Pages /Kids [3 0 R] /Count 1 >>',
               '<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R'
               ' /Resources << /Font << /F1 5 0 R >> >> >>',
               '<< /Length %d >>\nstream\n%s\nendstream' % (len(stream), stream),
               '<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica /Encoding /WinAnsiEncoding >>']
    out, offsets = '%PDF-1.4\n', []
    for n, body in enumerate(objects, 1):
        offsets.append(len(out))
        out += '%d 0 obj\n%s\nendobj\n' % (n, body)
    xref = len(out)
    out += 'xref\n0 %d\n0000000000 65535 f \n%s' % (len(objects) + 1, ''.join('%010d 00000 n \n' % o for o in offsets))
    out += 'trailer\n<< /Size %d /Root 1 0 R >>\nstartxref\n%d\n%%%%EOF\n' % (len(objects) + 1, xref)
    return out.encode('latin-1')


def serve(port, data_path):
    store = Store(data_path)

    class Handler(BaseHTTPRequestHandler):
        def handle_one(self, method):
            url = urlsplit(self.path)
            query = {k: v[0] for k, v in parse_qs(url.query).items()}
            length = int(self.headers.get('Content-Length') or 0)
            body = self.rfile.read(length).decode('utf-8') if length else ''
            try:
                status, answer = store.answer(method, url.path.lstrip('/'), query, body)
            except (ValueError, KeyError, json.JSONDecodeError) as e:
                status, answer = 400, {'error': str(e)}
            binary = isinstance(answer, bytes)   # an icon (SVG) or a document (PDF)
            payload = answer if binary else b'' if answer is None else json.dumps(answer).encode('utf-8')
            self.send_response(status)
            self.send_header('Content-Type', ('application/pdf' if answer.startswith(b'%PDF') else 'image/svg+xml')
                             if binary else 'application/json')
            self.send_header('Content-Length', str(len(payload)))
            self.end_headers()
            self.wfile.write(payload)

        def do_GET(self):
            self.handle_one('GET')

        def do_POST(self):
            self.handle_one('POST')

        def do_PUT(self):
            self.handle_one('PUT')

        def do_DELETE(self):
            self.handle_one('DELETE')

        def log_message(self, *args):
            pass

    server = ThreadingHTTPServer(('127.0.0.1', port), Handler)
    print('rest stand-in on http://127.0.0.1:%d' % server.server_address[1], flush=True)
    server.serve_forever()


if __name__ == '__main__':
    serve(int(sys.argv[1]) if len(sys.argv) > 1 else 8089,
          sys.argv[2] if len(sys.argv) > 2 else HERE + '/data.json')
