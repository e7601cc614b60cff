# Part of gen_res.py (exec'd at its end; uses its globals): layouts, menus, ids and public.xml.
FRAMEWORK = {'android.widget', 'android.view', 'android.webkit'}
NOT_GROUP = {'TextView', 'ImageView', 'View', 'EditText', 'Button', 'ImageButton', 'CheckBox', 'RadioButton', 'Switch', 'ProgressBar',
             'SeekBar', 'RatingBar', 'CheckedTextView', 'ViewStub', 'Space', 'WebView', 'SurfaceView', 'TextureView', 'VideoView'}
ONE_CHILD = {'ScrollView', 'HorizontalScrollView', 'androidx.core.widget.NestedScrollView', 'androidx.swiperefreshlayout.widget.SwipeRefreshLayout',
             'com.scwang.smart.refresh.layout.SmartRefreshLayout', 'in.srain.cube.views.ptr.PtrFrameLayout', 'in.srain.cube.views.ptr.PtrClassicFrameLayout',
             'androidx.viewpager.widget.ViewPager', 'com.google.android.material.tabs.TabLayout', 'androidx.recyclerview.widget.RecyclerView',
             'androidx.viewpager2.widget.ViewPager2', 'ListView', 'GridView', 'androidx.cardview.widget.CardView', 'com.google.android.material.card.MaterialCardView'}
ADAPTER_VIEWS = {'ListView', 'GridView', 'Spinner', 'ExpandableListView'}

def imports_of(t):
    imp = {}
    for fq in re.findall(r'^import\s+([\w.]+)(?:\s+as\s+\w+)?;?\s*$', t, re.M):
        imp[fq.rsplit('.', 1)[-1]] = fq
    return imp

def tagname(typ, imp, pkg=None):
    """XML tag for a (simple or qualified) type name as written in the code"""
    typ = re.sub(r'<.*', '', typ).strip().rstrip('?').strip()
    if '.' in typ:
        fq = typ
    elif typ in imp:
        fq = imp[typ]
    else:
        return typ  # framework simple name (TextView, View, ...) or unknown
    p, s = fq.rsplit('.', 1)
    return s if p in FRAMEWORK else fq

def simple(tag): return tag.rsplit('.', 1)[-1]

# ---------------------------------------------------------------- ViewBinding classes
layouts = {}  # name -> dict(root, rootid, merge, views=[(id, tag)], includes=[(id, layout, parent_slot)], kind, tags)
def L(name):
    return layouts.setdefault(name, {'root': None, 'rootid': None, 'merge': False, 'views': [], 'includes': [], 'kind': None,
                                     'tag0': None, 'bound': {}, 'src': set()})
def add_view(lay, vid, tag):
    if vid is None: return
    for i, (v, t) in enumerate(lay['views']):
        if v == vid: return
    if any(v == vid for v, _, _ in lay['includes']) or lay['rootid'] == vid: return
    lay['views'].append((vid, tag))

binding_layout = {}  # XxxBinding -> layout name
for p, t in texts.items():
    if not p.startswith(DB): continue
    m = re.search(r'R\.layout\.(\w+)', t)
    cls = os.path.basename(p)[:-5]
    if m and not cls.endswith('Impl'): binding_layout[cls] = m.group(1)

vb_layouts = set()
for p, t in texts.items():
    if not p.startswith(DB) or 'implements ViewBinding' not in t: continue
    t = strip_comments(t); imp = imports_of(t)
    name = binding_layout[os.path.basename(p)[:-5]]
    lay = L(name); lay['kind'] = 'vb'; vb_layouts.add(name); lay['src'].add(p)
    lay['merge'] = bool(re.search(r'inflater\.inflate\(R\.layout\.\w+,\s*parent\);', t))
    rt = re.search(r'private final ([\w.]+) rootView;', t).group(1)
    lay['root'] = None if lay['merge'] else tagname(rt, imp)
    body = t[re.search(r'bind\((?:@NonNull\s+)?(?:final\s+)?View rootView\)', t).start():]
    mr = re.search(r'([\w.]+) (\w+) = \(([\w.]+)\) rootView;', body)
    if mr: lay['rootid'] = snake(mr.group(2), refs['id'])
    incl = {v: c for c, v in re.findall(r'(\w+)Binding binding_\w+ = \w+Binding\.bind\((\w+)\);', body)}
    for vid, typ, var in re.findall(r'id = R\.id\.(\w+);\s*(?:final\s+)?([\w.]+(?:<[^>]*>)?) (\w+) = (?:ViewBindings\.findChildViewById\(rootView, id\)|(?:\([\w.]+\)\s*)?rootView\.findViewById\(id\))', body):
        if var in incl:
            lay['includes'].append((vid, binding_layout[incl[var] + 'Binding'], 0))
        else:
            add_view(lay, vid, tagname(typ, imp))
    nfind = len(re.findall(r'findChildViewById|findViewById', body))
    if nfind != len(lay['views']) + len(lay['includes']): print('VB parse mismatch', name, nfind, len(lay['views']), len(lay['includes']))

# ---------------------------------------------------------------- data binding classes
pinned = {}  # id name -> value
db_base = {}
for p, t in texts.items():
    if not p.startswith(DB) or not re.search(r'extends\s+ViewDataBinding', t): continue
    t = strip_comments(t); imp = imports_of(t)
    cls = os.path.basename(p)[:-5]
    m = re.search(r'protected (?:<\w+>\s*)?' + cls + r'\(\s*Object _?bindingComponent,\s*View _?root,\s*int _?localFieldCount,?(.*?)\)\s*\{', t, re.S)
    params = [x.strip().split() for x in m.group(1).split(',') if x.strip()] if m else []
    if not m: print('no base constructor', cls)
    db_base[cls] = [(tagname(a, imp), b, a) for a, b in params]

db_layouts = set()
def db_from_base(name, cls):
    lay = L(name); lay['kind'] = 'db'; lay['tag0'] = f'layout/{name}_0'
    for tag, field, typ in db_base.get(cls, []):
        if typ.endswith('Binding') and typ in binding_layout:
            lay['includes'].append((snake(field, refs['id']), binding_layout[typ], 0))
        else:
            add_view(lay, snake(field, refs['id']), tag)

for p, t in texts.items():
    if not p.endswith('BindingImpl.java') or not p.startswith(DB): continue
    t = strip_comments(t); imp = imports_of(t)
    cls = os.path.basename(p)[:-9]
    name = binding_layout.get(cls) or re.sub(r'(?<!^)([A-Z]|(?<![0-9])[0-9])', r'_\1', cls[:-7]).lower()
    db_layouts.add(name)
    lay = L(name); lay['kind'] = 'db'; lay['tag0'] = f'layout/{name}_0'; lay['src'].add(p)
    if re.search(r'View\[\] root\)', t): lay['merge'] = True; lay['impl_merge'] = True  # top-level views tagged layout/<name>_N
    slot_id = {}
    for key, slot in re.findall(r'sViewsWithIds\.put\(([\w.]+),\s*(\d+)\)', t):
        slot_id[int(slot)] = re.sub(r'^.*\bR\.id\.', 'R.id.', key)
    incs = []
    for par, names, slots, lids in re.findall(r'setIncludes\((\d+),\s*new String\[\]\s*\{([^}]*)\},\s*new int\[\]\s*\{([^}]*)\},\s*new int\[\]\s*\{([^}]*)\}', t):
        for nm, sl in zip(re.findall(r'"(\w+)"', names), re.findall(r'\d+', slots)):
            incs.append((int(par), nm, int(sl)))
    sup = re.search(r'super\(bindingComponent, root(?:\[0\])?, \d+(.*?)\);', t, re.S)
    sargs = re.findall(r'\(([\w.]+)\)\s*bindings\[(\d+)\]', sup.group(1)) if sup else []
    fields = db_base.get(cls, [])
    if len(sargs) != len(fields): print('Impl/base mismatch', cls, len(sargs), len(fields))
    slot_field = {}
    for k, (typ, slot) in enumerate(sargs):
        fld = fields[k][1] if k < len(fields) else None
        slot_field[int(slot)] = (tagname(typ, imp), fld)
    for slot, typ in re.findall(r'this\.mboundView(\d+) = \(([\w.]+)\) bindings\[\d+\]', t):
        slot_field.setdefault(int(slot), (tagname(typ, imp), None))
    inc_slots = {sl: (par, nm) for par, nm, sl in incs}
    # literal ids: the id that the field at that slot stands for
    for slot, key in slot_id.items():
        if key.isdigit():
            fld = slot_field.get(slot, (None, None))[1]
            if fld is None: print('literal id without field', name, slot, key); continue
            pinned[snake(fld, refs['id'])] = int(key)
    def idname(slot):
        if slot_id[slot].startswith('R.id.'): return slot_id[slot][5:]
        if slot_field.get(slot, (0, None))[1] is None: print('unknown literal slot', name, slot); return None
        return snake(slot_field[slot][1], refs['id'])
    # root
    if 0 in slot_field and lay.get('impl_merge'):
        lay['bound'][0] = (slot_field[0][0], snake(slot_field[0][1], refs['id']) if slot_field[0][1] else None)
    elif 0 in slot_field:
        lay['root'] = slot_field[0][0]
        if slot_field[0][1]: lay['rootid'] = snake(slot_field[0][1], refs['id'])
    nested = collections.defaultdict(list)
    for slot in sorted(slot_field):
        if slot == 0: continue
        typ, fld = slot_field[slot]
        if slot in inc_slots:
            par, nm = inc_slots[slot]
            lay['includes'].append((snake(fld, refs['id']) if fld else None, nm, par)); continue
        if slot in slot_id:
            add_view(lay, idname(slot), typ)
        elif lay.get('impl_merge'):
            lay['bound'][slot] = (typ, snake(fld, refs['id']) if fld else None)
        else:  # bound view without a lookup id: found by its binding_N tag
            lay['bound'][slot] = (typ, snake(fld, refs['id']) if fld else None)
    for slot in inc_slots:
        if slot not in slot_field:
            par, nm = inc_slots[slot]; lay['includes'].append((None, nm, par))

for cls, fields in db_base.items():
    name = binding_layout[cls]
    if name not in db_layouts: db_from_base(name, cls)
    db_layouts.add(name)
# layouts in DataBinderMapperImpl without a base class
dbm = open(SRC + '/com/sysatix/DataBinderMapperImpl.java').read()
merge_db = set(re.findall(r'if \("layout/(\w+)_0"\.equals\(tag\)\) \{\s*return new \w+\(component, views\)', dbm))
for name in re.findall(r'"layout/(\w+)_0"', dbm):
    L(name)['kind'] = 'db'; L(name)['tag0'] = f'layout/{name}_0'; db_layouts.add(name)
for name in merge_db: L(name)['merge'] = True

# ---------------------------------------------------------------- lookups in the code
PREFIX = [('tv', 'TextView'), ('iv', 'ImageView'), ('img', 'ImageView'), ('et', 'EditText'), ('edit', 'EditText'), ('btn', 'Button'),
          ('rv', 'androidx.recyclerview.widget.RecyclerView'), ('recycler', 'androidx.recyclerview.widget.RecyclerView'),
          ('ll', 'LinearLayout'), ('rl', 'RelativeLayout'), ('fl', 'FrameLayout'), ('cl', 'androidx.constraintlayout.widget.ConstraintLayout'),
          ('cb', 'CheckBox'), ('rb', 'RadioButton'), ('rg', 'RadioGroup'), ('vp', 'androidx.viewpager.widget.ViewPager'),
          ('web', 'WebView'), ('wv', 'WebView'), ('toolbar', 'androidx.appcompat.widget.Toolbar'), ('sv', 'ScrollView'),
          ('scroll', 'ScrollView'), ('surface', 'SurfaceView'), ('view', 'View'), ('v', 'View'), ('line', 'View'), ('divider', 'View')]
def guess(vid, usage=''):
    first = re.split(r'_|(?=[A-Z])', vid)[0].lower()
    if first in ('rb', 'cb', 'rg', 'tl', 'sw', 'et', 'iv', 'rv', 'vp'):
        return {'rb': 'RadioButton', 'cb': 'CheckBox', 'rg': 'RadioGroup', 'tl': 'com.google.android.material.tabs.TabLayout', 'sw': 'Switch',
                'et': 'EditText', 'iv': 'ImageView', 'rv': 'androidx.recyclerview.widget.RecyclerView', 'vp': 'androidx.viewpager.widget.ViewPager'}[first]
    if re.search(r'\.(setInfo|itemInfo|setItemInfo|getItemInfo|info)\b', usage): return 'com.sysatix.widget.ItemInfoView'
    if re.search(r'\.(addOnTabSelectedListener|getTabAt|newTab|tabCount|selectedTabPosition)\b', usage): return 'com.google.android.material.tabs.TabLayout'
    if re.search(r'\.(adapter|layoutManager|addItemDecoration|setLayoutManager|setAdapter)\b', usage):
        return 'androidx.viewpager.widget.ViewPager' if re.match(r'(vp|view_?pager)', vid, re.I) else 'androidx.recyclerview.widget.RecyclerView'
    if re.search(r'\.(addTextChangedListener|setSelection|inputType)\b', usage): return 'EditText'
    if re.search(r'\.(isChecked|setChecked)\b', usage): return 'CheckBox'
    if re.search(r'\.(setImageResource|setImageBitmap|setImageDrawable|scaleType)\b|loadImage\w*\([^)]*' + vid, usage): return 'ImageView'
    if re.search(r'\.(text|setText|hint|setTextColor|textSize|setHint|gravity|paint|setCompoundDrawables\w*)\b', usage):
        return 'EditText' if re.match(r'(et|edit)(_|[A-Z])', vid) else 'TextView'
    if re.search(r'\.(addView|removeAllViews|childCount|getChildAt)\b', usage): return 'LinearLayout'
    first = re.split(r'_|(?=[A-Z])', vid)[0].lower()
    for p, typ in PREFIX:
        if first == p: return typ
    if first == 'item' and not re.search(r'\.(text|setText)\b', usage): return 'com.sysatix.widget.ItemInfoView'  # what item_ ids are in the given bindings
    return 'TextView'

CAST_PATTERNS = [
    r'findViewById\s*<\s*([\w.]+)\s*>\s*\(\s*R\.id\.{id}\b',
    r'(?:getView|getViewOrNull)\s*<\s*([\w.]+)\s*>\s*\(\s*R\.id\.{id}\b',
    r'\(\s*([\w.]+)\s*\)\s*[\w.()]*?findViewById\s*\(\s*R\.id\.{id}\s*\)',
    r'findViewById\s*\(\s*R\.id\.{id}\s*\)\s*as\??\s*([\w.]+)',
    r':\s*([\w.]+)\??\s*=\s*[\w.()!?]*?findViewById\s*\(\s*R\.id\.{id}\s*\)',
    r'\b([A-Z][\w.]*)\s+\w+\s*=\s*[\w.()]*?findViewById\s*\(\s*R\.id\.{id}\s*\)',
    r'findRequiredViewAsType\([^,]+,\s*R\.id\.{id}\s*,[^,]+,\s*([\w.]+)\.class',
    r'@BindView\(\s*R\.id\.{id}\s*\)\s*(?:public\s+|protected\s+|private\s+)?([\w.]+)\s+\w+',
]
HELPER_TYPES = [(r'\.(setText|setTextColor|setHint)\s*\(\s*R\.id\.{id}\b', 'TextView'), (r'\.(setImageResource|setImageDrawable|setImageBitmap)\s*\(\s*R\.id\.{id}\b', 'ImageView'),
                (r'\.setChecked\s*\(\s*R\.id\.{id}\b', 'CheckBox')]
MENU_IDS = collections.defaultdict(list)
def file_lookups(t):
    """(id, tag) for each R.id the file looks up"""
    imp = imports_of(t); out = []
    ids = []
    for v in re.findall(r'(?<![\w.])R\.id\.(\w+)', t):
        if v not in ids: ids.append(v)
    for vid in ids:
        if re.search(r'(findItem\s*\(\s*R\.id\.|itemId\s*==\s*R\.id\.)' + vid + r'\b', t) or vid.startswith('menu_'): continue
        if re.search(r'(setTag|getTag)\s*\(\s*R\.id\.' + vid + r'\b', t): continue
        typ = None
        for pat in CAST_PATTERNS:
            m = re.search(pat.replace('{id}', vid), t)
            if m: typ = m.group(1); break
        if typ is None:
            for pat, ty in HELPER_TYPES:
                if re.search(pat.replace('{id}', vid), t): typ = ty; break
        if typ is None or typ in ('T', 'V'):
            usage = ' '.join(re.findall(r'\w+\s*=\s*[\w.()<>]*R\.id\.' + vid + r'\b[^\n]*', t))
            var = re.findall(r'(\w+)\s*=\s*[\w.()<>]*findViewById[^\n]*R\.id\.' + vid + r'\b', t)
            if var: usage += ' '.join(re.findall(r'\b' + re.escape(var[0]) + r'\b[^\n]*', t))
            typ = guess(vid, usage)
        out.append((vid, tagname(typ, imp)))
    return out

# synthetic properties: names used bare (or as view.x) that are ids of the imported layout
KW = set('val var fun return if else when for while in is as null true false this super object class override private public protected internal'.split())
def synthetic_props(t):
    body = strip_comments(t)
    body = re.sub(r'"(?:\\.|[^"\\])*"', '""', body)
    declared = set(re.findall(r'\b(?:val|var|fun)\s+(?:<[^>]*>\s*)?(?:[\w.]+\.)?(\w+)', body)) | set(re.findall(r'[(,]\s*(\w+)\s*:', body))
    declared |= set(re.findall(r'\b(\w+)\s*->', body))
    out = []
    for m in re.finditer(r'(?<![\w.])(?:(?:\w+)\.)?([a-z][a-z0-9]*(?:_[a-z0-9]+)+)\b(?!\s*\()', body):
        n = m.group(1)
        pre = body[max(0, m.start() - 6):m.start()]
        if n in declared or n in KW or n in out or re.search(r'R\.\w+\.$', body[max(0, m.start() - 20):m.start() + len(m.group(0)) - len(n)]): continue
        if re.search(r'R\.[a-z]+\.' + n + r'\b', body) and not re.search(r'(?<![\w.])' + n + r'\s*[.?!]', body): continue
        if not re.search(r'(?<![\w"])' + n + r'\s*(\.|\?\.|!!)', body): continue
        out.append(n)
    res = []
    imp = imports_of(t)
    for n in out:
        usage = ' '.join(re.findall(r'\b' + n + r'\b[^\n]*', body))
        res.append((n, tagname(guess(n, usage), imp)))
    return res

layout_files = collections.defaultdict(set)
for p, t in texts.items():
    for n in set(re.findall(r'(?<![\w.])R\.layout\.(\w+)', t)) | set(re.findall(r'(?<![\w])com\.sysatix\.R\.layout\.(\w+)', t)):
        layout_files[n].add(p)
bk = {}  # butterknife companions
for p in texts:
    if p.endswith('_ViewBinding.java'): bk[p.replace('_ViewBinding.java', '.java')] = p
synthetic_of = collections.defaultdict(set)
for p, t in texts.items():
    for n in re.findall(r'import kotlinx\.android\.synthetic\.main\.(\w+)\.', t): synthetic_of[n].add(p)

def class_ranges(body):
    """(start, end) of each class body in comment-stripped text"""
    out = []
    for m in re.finditer(r'\b(?:class|object)\s+\w+[^{;\n]*(?:\n[^{;\n]*){0,3}?\{', body):
        i = m.end() - 1; depth = 0
        for j in range(i, len(body)):
            if body[j] == '{': depth += 1
            elif body[j] == '}':
                depth -= 1
                if depth == 0: out.append((m.start(), j)); break
    return out
def synthetic_owner(p, vid):
    """In a file importing several synthetic layouts, the layout an id belongs to: the one the innermost
    enclosing class (not counting its nested classes) names with R.layout, walking outwards. None: all of them."""
    t = texts[p]
    imps = re.findall(r'import kotlinx\.android\.synthetic\.main\.(\w+)\.', t)
    if len(set(imps)) < 2: return None
    body = re.sub(r'"(?:\\.|[^"\\])*"', '""', strip_comments(t))
    ranges = class_ranges(body)
    m = re.search(r'(?<![\w"])' + vid + r'\s*(\.|\?\.|!!)', body)
    if not m: return None
    o = m.start()
    encl = sorted([r for r in ranges if r[0] < o < r[1]], key=lambda r: r[0], reverse=True)
    for s, e in encl:
        own = body[s:e]
        for s2, e2 in sorted([r for r in ranges if s < r[0] and r[1] < e], reverse=True):
            own = own[:s2 - s] + ' ' * (e2 - s2) + own[e2 - s:]
        lays = set(re.findall(r'R\.layout\.(\w+)', own)) & set(imps)
        if len(lays) == 1: return lays.pop()
    return None

for name in sorted(refs['layout']):
    lay = L(name)
    if lay['kind'] is None:
        lay['kind'] = 'plain'
        for p in sorted(layout_files.get(name, ())):
            if p.startswith(DB): continue
            for vid, tag in file_lookups(strip_comments(texts[p])) + (file_lookups(strip_comments(texts[bk[p]])) if p in bk else []):
                add_view(lay, vid, tag)
    if name in synthetic_of:
        for p in sorted(synthetic_of[name]):
            for vid, tag in synthetic_props(texts[p]):
                if synthetic_owner(p, vid) in (None, name): add_view(lay, vid, tag)
# fragment containers: an id a screen hands to FragmentTransaction.add/replace is a FrameLayout of the screen's own layout
for p, t in texts.items():
    if p.startswith(DB): continue
    b = strip_comments(t)
    own = set(re.findall(r'(?:return|setContentView\s*\(|get\(\)\s*=)\s*R\.layout\.(\w+)', b))
    if len(own) != 1: continue
    for vid in re.findall(r'\.(?:add|replace)\s*\(\s*R\.id\.(\w+)\s*,', b):
        lay = L(next(iter(own)))
        if vid not in [v for _, v in lay['bound'].values()]: add_view(lay, vid, 'FrameLayout')
# the missing data-binding bases: fields that callers read through the binding's variable
for name in sorted(db_layouts):
    lay = L(name)
    if lay['views'] or lay['includes'] or lay['bound']: continue
    cls = ''.join(w.capitalize() for w in name.split('_')) + 'Binding'
    usage = collections.OrderedDict(); imp = {}
    for p, t in texts.items():
        if p.startswith(DB) or not re.search(r'\b' + cls + r'\b', t): continue
        body = strip_comments(t)
        vars_ = set(re.findall(r'(\w+)\s*:\s*' + cls + r'\b', body)) | set(re.findall(r'\b' + cls + r'\s+(\w+)\s*[;=]', body))
        if re.search(r'<\s*' + cls + r'\s*[,>]', body): vars_ |= {'binding', 'mBinding', 'mDataBinding', 'dataBinding', 'viewBinding', 'mViewBinding'}
        for v in vars_:
            for f, rest in re.findall(r'\b' + v + r'(?:!!)?\??\.(\w+)([^\n]{0,80})', body):
                if f in ('root', 'lifecycleOwner', 'executePendingBindings', 'setVariable', 'invalidateAll', 'unbind', 'getRoot',
                         'setLifecycleOwner', 'hasPendingBindings', 'apply', 'let', 'run', 'also') or not f[0].islower(): continue
                usage[f] = usage.get(f, '') + ' ' + rest; imp.update(imports_of(t))
    for f, u in usage.items():
        add_view(lay, snake(f, refs['id']), tagname(guess(f, u), imp))

# ---------------------------------------------------------------- write
ANDROID = 'xmlns:android="http://schemas.android.com/apk/res/android"'
def elem(tag, attrs, children=None, ind='    '):
    tag_x = tag
    a = ''.join(f'\n{ind}    {k}="{v}"' for k, v in attrs)
    if children:
        return f'{ind}<{tag_x}{a}>\n' + ''.join(children) + f'{ind}</{tag_x}>\n'
    return f'{ind}<{tag_x}{a} />\n'
def size_attrs(tag):
    a = [('android:layout_width', 'match_parent'), ('android:layout_height', 'wrap_content')]
    if simple(tag) in ('LinearLayout', 'RoundLinearLayout', 'RadioGroup'): a.append(('android:orientation', 'vertical'))
    return a

# a view the code looks up inside another (findViewById(R.id.a).findViewById(R.id.b)) is written inside it
NEST = {c: par for tx in texts.values() for par, c in re.findall(r'R\.id\.(\w+)\s*\)\s*\.findViewById\s*(?:<[^>]*>)?\s*\(\s*R\.id\.(\w+)', strip_comments(tx))}
# ... also through a variable holding the outer view (toolbar = findViewById(R.id.a); toolbar.findViewById(R.id.b))
for tx in texts.values():
    tx = strip_comments(tx); held = {}
    for v, par in re.findall(r'\b(\w+)\s*=\s*(?:\w+\.)?findViewById\s*(?:<[^>]*>)?\s*\(\s*R\.id\.(\w+)\s*\)', tx): held.setdefault(v, par)
    for v, c in re.findall(r'\b(\w+)\s*[!?]*\.findViewById\s*(?:<[^>]*>)?\s*\(\s*R\.id\.(\w+)', tx):
        if v in held and held[v] != c: NEST.setdefault(c, held[v])
os.makedirs(RES + '/layout', exist_ok=True)
for f in os.listdir(RES + '/layout'):
    if f[:-4] not in refs['layout'] | set(layouts): os.remove(f'{RES}/layout/{f}')
written = 0
for name in sorted(refs['layout'] | set(layouts)):
    lay = L(name)
    root = lay['root'] or 'LinearLayout'
    if simple(root) == 'View' and (lay['views'] or lay['includes'] or lay['bound']): root = 'LinearLayout'
    ind2 = '        '
    kids_by_parent = collections.defaultdict(list)
    for vid, lname, par in lay['includes']:
        at = [('layout', f'@layout/{lname}')]
        if vid: at.insert(0, ('android:id', f'@+id/{vid}'))
        at += [('android:layout_width', 'match_parent'), ('android:layout_height', 'wrap_content')]
        kids_by_parent[par].append(('include', at))
    children = []
    for slot, (typ, vid) in sorted(lay['bound'].items()):
        tg = f'layout/{name}_{slot}' if lay.get('impl_merge') else f'binding_{slot}'
        at = ([('android:id', f'@+id/{vid}')] if vid else []) + [('android:tag', tg)] + size_attrs(typ)
        sub = kids_by_parent.pop(slot, [])
        children.append((typ, at, sub))
    for k, a in kids_by_parent.pop(0, []): children.insert(0, (k, a, None))
    groups = {v: tg for v, tg in lay['views'] if simple(tg) not in NOT_GROUP}
    for vid, tag in lay['views']:
        if NEST.get(vid) in groups and NEST[vid] != vid: continue  # written inside its parent
        sub = [(t2, [('android:id', f'@+id/{v2}')] + size_attrs(t2)) for v2, t2 in lay['views'] if NEST.get(v2) == vid != v2 and vid in groups]
        children.append((tag, [('android:id', f'@+id/{vid}')] + size_attrs(tag), sub or None))
    for par, lst in kids_by_parent.items():  # includes under a slot we know nothing of
        for k, a in lst: children.append((k, a, None))
    rs = simple(root)
    if rs in NOT_GROUP or root in ADAPTER_VIEWS: children = []
    rattrs = [('android:layout_width', 'match_parent'), ('android:layout_height', 'match_parent')]
    if rs in ('LinearLayout', 'RoundLinearLayout', 'RadioGroup'): rattrs.append(('android:orientation', 'vertical'))
    if lay['rootid']: rattrs.insert(0, ('android:id', f'@+id/{lay["rootid"]}'))
    if lay['tag0'] and not lay['merge']: rattrs.append(('android:tag', lay['tag0']))
    wrap = (root in ONE_CHILD or rs in ONE_CHILD) and len(children) > 0
    if lay['merge'] and lay['tag0'] and not lay.get('impl_merge'):
        children.insert(0, ('View', [('android:layout_width', 'match_parent'), ('android:layout_height', '1px'), ('android:tag', lay['tag0'])], None))
    ci = ind2 + '    ' if wrap else '    '
    body = ''.join(elem(k, a, [elem(k2, a2, ind=ci + '    ') for k2, a2 in sub] if sub else None, ind=ci) for k, a, sub in children)
    if wrap:
        body = elem('LinearLayout', [('android:layout_width', 'match_parent'), ('android:layout_height', 'wrap_content'), ('android:orientation', 'vertical')], [body])
    if lay['merge']:
        xml = f'<merge {ANDROID}>\n{body}</merge>\n'
    else:
        a = ''.join(f'\n    {k}="{v}"' for k, v in rattrs)
        xml = f'<{root} {ANDROID}{a}' + (f'>\n{body}</{root}>\n' if body else ' />\n')
    open(f'{RES}/layout/{name}.xml', 'w').write(HDR + xml)
    written += 1

# ---------------------------------------------------------------- menus
os.makedirs(RES + '/menu', exist_ok=True)
for p, t in texts.items():
    for mn in re.findall(r'R\.menu\.(\w+)', t):
        b = strip_comments(t)
        items = []
        for v in re.findall(r'(?:findItem\s*\(\s*R\.id\.|itemId\s*==\s*R\.id\.|case\s+R\.id\.|R\.id\.)(\w+)', b):
            if (re.search(r'(findItem\s*\(\s*|itemId\s*==\s*)R\.id\.' + v + r'\b', b) or v.startswith('menu_')) and v not in items: items.append(v)
        MENU_IDS[mn] = items
        x = ''
        for v in items:
            av = re.search(r'findItem\s*\(\s*R\.id\.' + v + r'\s*\)', b) and 'actionView' in b
            al = [l for l in sorted(refs['layout']) if l.startswith('menu_') and l.endswith('_layout') and mn[5:] in l]
            act = (f' app:actionLayout="@layout/{al[0]}"' if al else ' app:actionViewClass="android.widget.TextView"') if av else ''
            x += f'    <item android:id="@+id/{v}" android:title="{readable(v)}"' + (' app:showAsAction="always"' + act if av else ' app:showAsAction="ifRoom"') + ' />\n'
        open(f'{RES}/menu/{mn}.xml', 'w').write(HDR + f'<menu {ANDROID}\n    xmlns:app="http://schemas.android.com/apk/res-auto">\n{x}</menu>\n')

# ---------------------------------------------------------------- ids and public.xml
allids = set(refs['id']) | set(pinned)
values('ids.xml', [f'<item type="id" name="{n}" />' for n in sorted(allids)])
values('public.xml', [f'<public type="id" name="{n}" id="0x{v:08x}" />' for n, v in sorted(pinned.items(), key=lambda x: x[1])])
json.dump({'pinned': pinned, 'layouts': {k: {kk: (sorted(vv) if isinstance(vv, set) else vv) for kk, vv in v.items()} for k, v in layouts.items()}},
          open(os.path.join(WT, 'target', 'gen_res_layouts.json'), 'w'), indent=1, default=str)
print('layouts', written, 'pinned', len(pinned), 'vb', len(vb_layouts), 'db', len(db_layouts))
