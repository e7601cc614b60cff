"""Writes src/main/java/kotlinx/android/synthetic/main/<layout>/ : the properties the Kotlin
android-extensions plugin would have generated, for the ids the importing files use."""
import os, re, json, collections, sys
WT = os.path.abspath(sys.argv[1] if len(sys.argv) > 1 else '.')
SRC = WT + '/src/main/java'; RES = WT + '/src/main/res'
OUT = SRC + '/kotlinx/android/synthetic/main'
texts = {}
for d, _, fs in os.walk(SRC):
    if '/kotlinx/android/synthetic' in d: continue
    for f in fs:
        if f.endswith(('.kt', '.java')): texts[os.path.join(d, f)] = open(os.path.join(d, f), errors='ignore').read()

def strip(t):
    t = re.sub(r'/\*.*?\*/', ' ', t, flags=re.S); t = re.sub(r'//[^\n]*', ' ', t)
    return re.sub(r'"(?:\\.|[^"\\\n])*"', '""', t)

# superclass chain
sup = {}
for p, t in texts.items():
    for m in re.finditer(r'\bclass\s+(\w+)(?:<[^{]*?>)?[^{:]*?(?:\([^{]*?\))?\s*:\s*([\w.]+)', strip(t)):
        sup.setdefault(m.group(1), m.group(2).split('.')[-1])
    for m in re.finditer(r'\bclass\s+(\w+)(?:<[^{]*?>)?\s+extends\s+([\w.]+)', strip(t)):
        sup.setdefault(m.group(1), m.group(2).split('.')[-1])
ACT = {'Activity', 'AppCompatActivity', 'FragmentActivity', 'ComponentActivity'}
FRG = {'Fragment', 'DialogFragment', 'BottomSheetDialogFragment'}
DLG = {'Dialog', 'BottomSheetDialog', 'AppCompatDialog', 'AlertDialog'}
def kind(c):
    seen = set()
    while c and c not in seen:
        seen.add(c)
        if c in ACT: return 'activity'
        if c in FRG: return 'fragment'
        if c in DLG: return 'dialog'
        c = sup.get(c)
    return None

# layout ids and types: the layout XML where it has ids, else the res generator's table
table = json.load(open(os.path.join(WT, 'target', 'gen_res_layouts.json')))['layouts']
def layout_ids(name, depth=0):
    ids = collections.OrderedDict()
    x = f'{RES}/layout/{name}.xml'
    xml = open(x).read() if os.path.exists(x) else ''
    if '@+id/' in xml or '<include' in xml:
        for m in re.finditer(r'<([\w.]+)((?:[^>"]|"[^"]*")*)/?>', xml):
            tag, attrs = m.group(1), m.group(2)
            i = re.search(r'android:id="@\+?id/(\w+)"', attrs)
            if tag == 'include':
                inc = re.search(r'layout="@layout/(\w+)"', attrs).group(1)
                sub = layout_ids(inc, depth + 1) if depth < 5 else {}
                if i: ids[i.group(1)] = root_tag(inc) or 'View'
                for k, v in sub.items(): ids.setdefault(k, v)
            elif tag in ('merge', 'layout', 'data', 'variable', 'import', 'requestFocus'): continue
            elif i:
                if tag == 'view': tag = re.search(r'class="([\w.$]+)"', attrs).group(1)
                ids.setdefault(i.group(1), tag)
    else:
        lay = table.get(name, {})
        if lay.get('rootid'): ids[lay['rootid']] = lay.get('root') or 'View'
        for v, t in lay.get('views', []): ids.setdefault(v, t)
        for inc in lay.get('includes', []):
            v, sub = inc[0], inc[1]
            if v: ids.setdefault(v, root_tag(sub) or 'View')
            for k, t in layout_ids(sub, depth + 1).items(): ids.setdefault(k, t)
    return ids
def root_tag(name):
    x = f'{RES}/layout/{name}.xml'
    if os.path.exists(x):
        m = re.search(r'<([\w.]+)[\s>]', re.sub(r'<\?.*?\?>|<!--.*?-->', '', open(x).read(), flags=re.S))
        if m and m.group(1) not in ('merge', 'layout'): return m.group(1)
    r = table.get(name, {}).get('root')
    return r
def fq(tag):
    if '.' in tag: return tag
    if tag in ('View', 'ViewStub', 'SurfaceView', 'TextureView'): return 'android.view.' + tag
    if tag == 'WebView': return 'android.webkit.WebView'
    return 'android.widget.' + tag

uses = collections.defaultdict(lambda: collections.defaultdict(dict))  # (layout, view?) -> kind -> id -> nullable
for p, t in texts.items():
    imps = re.findall(r'^import kotlinx\.android\.synthetic\.main\.(\w+)(\.view)?\.\*', t, re.M)
    if not imps: continue
    body = strip(t)
    cls = re.search(r'\bclass\s+(\w+)', body)
    k = kind(cls.group(1)) if cls else None
    for lay, isview in imps:
        for vid in layout_ids(lay):
            occ = [m for m in re.finditer(r'(?<![\w])' + vid + r'\b', body)
                   if not re.search(r'R\.id\.$', body[max(0, m.start() - 5):m.start()])]
            occ = [m for m in occ if body[m.start() - 1] != '.' or
                   re.search(r'(?<!\w)(itemView|this|this@\w+|view|rootView|contentView|mView|convertView|root)[?!]*\.$', body[max(0, m.start() - 40):m.start()])]
            occ = [m for m in occ if not re.match(r'\s*[(=:]', body[m.end():]) or re.match(r'\s*==', body[m.end():])]
            if not occ: continue
            nullable = all(re.match(r'\s*\?', body[m.end():]) for m in occ)
            key = 'view' if isview else k
            if key is None: print('no receiver kind for', p, file=sys.stderr); key = 'activity'
            prev = uses[(lay, bool(isview))][key].get(vid, True)
            uses[(lay, bool(isview))][key][vid] = prev and nullable

GENERIC = {'com.youth.banner.Banner': '<*, *>'}  # the plugin typed generic views with star projections
import shutil
if os.path.isdir(OUT): shutil.rmtree(OUT)
os.makedirs(OUT)
open(os.path.join(OUT, 'FragmentViews.kt'), 'w').write(
    "// For the properties the Kotlin android-extensions plugin made on a Fragment (the layout packages below).\n"
    "package kotlinx.android.synthetic.main\n\n"
    "/** As the plugin's, a fragment's property is null once the fragment has no view. */\n"
    '@Suppress("UNCHECKED_CAST")\nfun <T> nullWithoutView(found: Any?): T = found as T\n')
RECV = {'activity': ('android.app.Activity', 'findViewById<{T}>(R.id.{id})'),
        'dialog': ('android.app.Dialog', 'findViewById<{T}>(R.id.{id})'),
        'fragment': ('androidx.fragment.app.Fragment', 'view?.findViewById<{T}>(R.id.{id})'),
        'view': ('android.view.View', 'findViewById<{T}>(R.id.{id})')}
for (lay, isview), kinds in sorted(uses.items()):
    ids = layout_ids(lay)
    pkg = f'kotlinx.android.synthetic.main.{lay}' + ('.view' if isview else '')
    d = os.path.join(OUT, lay, 'view' if isview else '')
    os.makedirs(d, exist_ok=True)
    lines = [f'// The properties the Kotlin android-extensions plugin made for layout {lay}'
             + (' (on a View holding it)' if isview else '') + ', for the ids the code reads.', '@file:Suppress("unused")', '',
             f'package {pkg}', '', 'import com.sysatix.R']
    if 'fragment' in kinds and not all(kinds['fragment'].values()):
        lines.append('import kotlinx.android.synthetic.main.nullWithoutView')
    lines.append('')
    for k in sorted(kinds):
        recv, call = RECV[k]
        for vid, nullable in sorted(kinds[k].items()):
            T = fq(ids[vid]); T += GENERIC.get(T, '')
            g = call.format(T=T, id=vid)
            if nullable:
                lines.append(f'val {recv}.{vid}: {T}? get() = {g}')
            elif k == 'fragment':
                lines.append(f'val {recv}.{vid}: {T} get() = nullWithoutView({g})')
            else:
                lines.append(f'val {recv}.{vid}: {T} get() = {g}')
    open(os.path.join(d, lay + '.kt'), 'w').write('\n'.join(lines) + '\n')
print(len(uses), 'packages')
