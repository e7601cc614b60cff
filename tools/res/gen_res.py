# Writes src/main/res (values, layouts, menus) and src/main/res-packages.txt of a worktree from the code.
# Usage: python3 tools/res/gen_res.py .   (the checkout; drawables, mipmaps and anims are kept)
import os, re, sys, collections, hashlib, json
WT = os.path.abspath(sys.argv[1] if len(sys.argv) > 1 else '.')
SRC = WT + '/src/main/java'; RES = WT + '/src/main/res'
DB = SRC + '/com/sysatix/databinding'
HDR = '<?xml version="1.0" encoding="utf-8"?>\n'
texts = {}
for root, _, files in os.walk(SRC):
    for f in files:
        if f.endswith(('.java', '.kt')):
            p = os.path.join(root, f)
            texts[p] = open(p, encoding='utf-8', errors='replace').read()
refs = collections.defaultdict(set)
for t in texts.values():
    for typ, name in re.findall(r'(?<![\w.])(?:com\.sysatix\.)?R\.([a-z]+)\.([A-Za-z_0-9]+)', t): refs[typ].add(name)
    for lay in re.findall(r'kotlinx\.android\.synthetic\.main\.([a-z_0-9]+)', t): refs['layout'].add(lay)

COMMENT = re.compile(r'("(?:\\.|[^"\\\n])*"|\'(?:\\.|[^\'\\\n])*\')|//[^\n]*|/\*.*?\*/', re.S)
def strip_comments(t):
    return COMMENT.sub(lambda m: m.group(1) or '', t)

def col(name):
    h = hashlib.md5(name.encode()).digest(); return h[0] // 2 + 64, h[1] // 2 + 64, h[2] // 2 + 64

def values(fn, lines):
    os.makedirs(RES + '/values', exist_ok=True)
    open(os.path.join(RES, 'values', fn), 'w').write(HDR + '<resources>\n' + ''.join('    ' + l + '\n' for l in lines) + '</resources>\n')

def esc(s):
    return s.replace('&', '&amp;').replace('<', '&lt;').replace("'", "\\'").replace('"', '\\"')

def camel(s):  # tv_title -> tvTitle (ViewBinding field names)
    parts = [p for p in s.split('_') if p]
    return parts[0] + ''.join(p[:1].upper() + p[1:] for p in parts[1:]) if parts else s

def snake(field, known):  # field name -> id name, preferring an id the code refers to (snake_case first)
    plain = re.sub(r'(?<=[a-z0-9])([A-Z])', r'_\1', field).lower()
    cands = sorted(k for k in known if camel(k) == field)
    if not cands or plain in cands: return plain
    return cands[0]

# ---------------------------------------------------------------- call argument parsing
def call_args(t, open_idx):
    """t[open_idx] == '(' ; returns (list of arg strings, index of closing paren)"""
    depth = 0; args = []; cur = ''; i = open_idx; instr = None
    while i < len(t):
        c = t[i]
        if instr:
            cur += c
            if c == '\\': cur += t[i + 1]; i += 2; continue
            if c == instr: instr = None
        elif c in '"\'':
            instr = c; cur += c
        elif c in '([{':
            depth += 1
            if depth > 1: cur += c
        elif c in ')]}':
            depth -= 1
            if depth == 0:
                if cur.strip(): args.append(cur.strip())
                return args, i
            cur += c
        elif c == ',' and depth == 1:
            args.append(cur.strip()); cur = ''
        else:
            cur += c
        i += 1
    return args, i

def enclosing_call(t, idx):
    """index of the '(' of the innermost call containing idx, and the callee name"""
    depth = 0; i = idx
    while i > 0:
        i -= 1
        c = t[i]
        if c in ')]}': depth += 1
        elif c in '([{':
            if depth == 0:
                if c != '(': return None, None
                m = re.search(r'([A-Za-z_][A-Za-z_0-9]*)\s*(<[^<>()]*>)?\s*$', t[:i])
                return i, (m.group(1) if m else '')
            depth -= 1
    return None, None

INTY = re.compile(r'^(-?\d+|.*\.size(\(\))?|.*\.length(\(\))?|.*\.count(\(\))?|.*[Cc]ount|.*[Nn]um|.*[Ss]ize|.*\.toInt\(\))$')
def fmt_args(args):
    return ' '.join('%%%d$%s' % (i + 1, 'd' if INTY.match(a.strip()) else 's') for i, a in enumerate(args))

# ---------------------------------------------------------------- strings
str_args = {}
for p, t0 in texts.items():
    t = strip_comments(t0)
    for m in re.finditer(r'R\.string\.([A-Za-z0-9_]+)', t):
        name = m.group(1)
        o, callee = enclosing_call(t, m.start())
        if o is None: continue
        args, close = call_args(t, o)
        n = None
        if callee in ('getString', 'getText') and args and args[0].endswith('R.string.' + name):
            if len(args) > 1: n = args[1:]
            else:
                # String.format(getString(R.string.x), a) / getString(R.string.x).format(a)
                rest = t[close + 1:close + 20]
                if re.match(r'\s*\.format\s*\(', rest):
                    a2, _ = call_args(t, close + 1 + rest.index('('))
                    n = a2
                else:
                    # start of the getString call expression (with receiver)
                    j = o
                    while j > 0 and (t[j - 1].isalnum() or t[j - 1] in '_.!?'): j -= 1
                    o2, callee2 = enclosing_call(t, j)
                    if o2 is not None and callee2 == 'format':
                        a2, _ = call_args(t, o2)
                        for k, a in enumerate(a2):
                            if 'R.string.' + name in a:
                                n = a2[k + 1:]; break
        if n:
            if len(n) > len(str_args.get(name, [])): str_args[name] = n

def readable(n):
    s = re.sub(r'^(text|tips|str|string|title|hint|label)_', '', n).replace('_', ' ').strip()
    return (s[:1].upper() + s[1:]) if s else n

strs = sorted(refs['string'] | {'app_name'})
lines = []
for n in strs:
    if n == 'app_name': v = 'Golf'
    else:
        v = esc(readable(n))
        if n in str_args: v += ': ' + fmt_args(str_args[n])
    lines.append(f'<string name="{n}">{v}</string>')
values('strings.xml', lines)

# ---------------------------------------------------------------- arrays, colors, dimens, styles
arr_int = set()
for t in texts.values():
    for n in re.findall(r'(?:getIntArray|obtainTypedArray)\s*\(\s*(?:[\w.]*R)\.array\.(\w+)', t): arr_int.add(n)
ARRAY_ITEMS = {'gender': ['Male', 'Female']}
lines = []
for n in sorted(refs['array']):
    items = ARRAY_ITEMS.get(n, [f'{readable(n)} {i}' for i in (1, 2, 3)])
    if n in arr_int:
        lines.append(f'<integer-array name="{n}">' + ''.join(f'<item>{i}</item>' for i in range(len(items))) + '</integer-array>')
    else:
        lines.append(f'<string-array name="{n}">' + ''.join(f'<item>{esc(i)}</item>' for i in items) + '</string-array>')
values('arrays.xml', lines)
values('colors.xml', [f'<color name="{n}">#{"%02X%02X%02X" % col(n)}</color>' for n in sorted(refs['color'])])
values('dimens.xml', [f'<dimen name="{n}">8dp</dimen>' for n in sorted(refs['dimen'])])

def style_parent(n):
    usage = ' '.join(re.findall(r'.{0,80}R\.style\.' + n + r'\b.{0,5}', '\n'.join(texts.values())))
    if 'BottomSheetDialog' in usage or 'BottomSheet' in n: return 'Theme.MaterialComponents.Light.BottomSheetDialog', ['<item name="android:windowIsFloating">false</item>', '<item name="android:windowBackground">@android:color/transparent</item>']
    if 'setTextAppearance' in usage or n.lower().startswith('textview'): return 'TextAppearance.AppCompat', ['<item name="android:textSize">' + ('16sp' if 'Selected' in n else '14sp') + '</item>']
    if 'Dialog' in usage or 'dialog' in n.lower():
        return 'Theme.AppCompat.Light.Dialog', ['<item name="android:windowNoTitle">true</item>', '<item name="android:windowBackground">@android:color/transparent</item>', '<item name="android:backgroundDimEnabled">true</item>']
    return None, []
lines = ['<style name="AppTheme" parent="Theme.MaterialComponents.Light.NoActionBar" />']
for n in sorted(refs['style']):
    par, items = style_parent(n)
    lines.append(f'<style name="{n}"' + (f' parent="{par}"' if par else '') + '>' + ''.join(items) + '</style>')
values('styles.xml', lines)

# ---------------------------------------------------------------- styleables
GETTER_FMT = {'getColor': 'color', 'getColorStateList': 'color|reference', 'getDimension': 'dimension', 'getDimensionPixelSize': 'dimension',
              'getDimensionPixelOffset': 'dimension', 'getLayoutDimension': 'dimension', 'getBoolean': 'boolean', 'getInt': 'integer',
              'getInteger': 'integer', 'getFloat': 'float', 'getString': 'string', 'getText': 'string', 'getNonResourceString': 'string',
              'getResourceId': 'reference', 'getDrawable': 'reference', 'getFraction': 'fraction'}
# Styleables the code reads by position only: attribute names chosen so that their alphabetical
# order (the order of the R.styleable indices) puts each at the index the code reads.
INDEXED = {
    'MainTab': [('mt_color', 'color|reference'), ('mt_dot', 'boolean'), ('mt_hideTextOnSelected', 'boolean'), ('mt_iconSelected', 'reference'),
                ('mt_selectedColor', 'color|reference'), ('mt_text', 'string'), ('mt_unselectedIcon', 'reference')],
    'MessageCategoryView': [('mcv_drawable', 'reference'), ('mcv_text', 'string')],
    'AddSubView': [('asv_addSubLayout', 'reference'), ('asv_amount', 'integer'), ('asv_disableColor', 'color'), ('asv_enableColor', 'color'),
                   ('asv_minLimit', 'integer')],
    'CircleIndicatorView': [('civ_normalColor', 'color'), ('civ_radius', 'dimension'), ('civ_selectedColor', 'color')],
    'ClearEditText': [('cet_clearIcon', 'reference')],
    'BottomActionBarCommon': [('bab_content_layout', 'reference'), ('bab_detail_group_layout', 'reference'), ('bab_detail_layout', 'reference'),
                              ('bab_label_commit', 'string'), ('bab_show_more', 'boolean'), ('bab_show_service', 'boolean')],
    'BaseCalendarView': [('bcv_columnHeight', 'dimension'), ('bcv_dividerLineColor', 'color'), ('bcv_isNextMonth', 'boolean'),
                         ('bcv_mainDateTextColor', 'color'), ('bcv_mainDateTextSize', 'dimension'), ('bcv_mainSubTextColor', 'color'),
                         ('bcv_subTextSize', 'dimension'), ('bcv_supTextSize', 'dimension')],
    'FixedHeightContainer': [('fhc_maxHeight', 'dimension')],
    'MarqueeView': [('mv_is_resetLocation', 'boolean'), ('mv_isclickable_stop', 'boolean'), ('mv_repeat_type', 'integer'), ('mv_text_color', 'color'),
                    ('mv_text_distance', 'integer'), ('mv_text_shadow', 'boolean'), ('mv_text_shadow_color', 'color'), ('mv_text_shadow_dx', 'float'),
                    ('mv_text_shadow_dy', 'float'), ('mv_text_shadow_radius', 'float'), ('mv_text_size', 'float'), ('mv_text_speed', 'float'),
                    ('mv_text_startLocationDistance', 'float')],
    'RatioImageView': [('riv_ratio', 'float')],
}
# getInt attributes that the code compares with constants get enums; a getInt read used as a style id also takes a reference
ENUMS = {'TextGroupitemStyle': [('number', 1), ('dot', 2), ('none', 3)], 'item_info_gravity': [('left', 0), ('right', 1)],
         'rcv_item_sub_name_gravity': [('left', 0), ('right', 1)]}
EXTRA_FMT = {'first_line_text_appearance': 'reference', 'second_line_text_appearance': 'reference'}
sty = collections.defaultdict(dict)
for t in texts.values():
    for b in re.findall(r'R\.styleable\.([A-Za-z0-9]+)\b(?!_)', t): sty[b]
    # "R.styleable.X_a" read through a helper: a.getX(R.styleable.X_a) on the next lines is matched below
    for b, a in re.findall(r'R\.styleable\.([A-Za-z0-9]+)_(\w+)', t):
        sty[b].setdefault(a, set())
    for g, b, a in re.findall(r'\.(get[A-Za-z]+)\s*\(\s*R\.styleable\.([A-Za-z0-9]+)_(\w+)', t):
        if g in GETTER_FMT: sty[b].setdefault(a, set()).add(GETTER_FMT[g])
    # getIndex loops: "attr == R.styleable.X_a" followed by a getter on attr
    for b, a, g in re.findall(r'==\s*R\.styleable\.([A-Za-z0-9]+)_(\w+)\)\s*\{[^}]*?\.(get[A-Za-z]+)\(attr', t):
        if g in GETTER_FMT: sty[b].setdefault(a, set()).add(GETTER_FMT[g])
for b, lst in INDEXED.items():
    for a, f in lst: sty[b].setdefault(a, set()).add(f)
attr_fmt = collections.defaultdict(set); attr_users = collections.defaultdict(set)
for b, d in sty.items():
    for a, fs in d.items():
        attr_fmt[a] |= fs; attr_users[a].add(b)
def fmt_of(a):
    fs = {x for f in (attr_fmt[a] or {'string'}) for x in f.split('|')} | ({EXTRA_FMT[a]} if a in EXTRA_FMT else set())
    return '|'.join(sorted(fs))
def attr_decl(a):
    if a in ENUMS:
        return f'<attr name="{a}" format="{fmt_of(a)}">' + ''.join(f'<enum name="{n}" value="{v}" />' for n, v in ENUMS[a]) + '</attr>'
    return f'<attr name="{a}" format="{fmt_of(a)}" />'
# attrs that the libraries already declare keep the library's format
lib_attrs = set()
for d in os.listdir(WT + '/target/aars') if os.path.isdir(WT + '/target/aars') else []:
    for vf in [WT + f'/target/aars/{d}/res/values/values.xml']:
        if os.path.exists(vf): lib_attrs |= set(re.findall(r'<attr name="([A-Za-z_0-9]+)" format=', open(vf).read()))
lines = [f'<attr name="{a}" format="boolean" />' for a in sorted(refs['attr'])]
shared = sorted(a for a in attr_fmt if (len(attr_users[a]) > 1 or len({fmt_of(a)}) > 1) and a not in lib_attrs)
for a in shared: lines.append(attr_decl(a))
for b in sorted(sty):
    inner = ''
    for a in sorted(sty[b]):
        if a in shared or a in lib_attrs: inner += f'<attr name="{a}" />'
        else: inner += attr_decl(a)
    lines.append(f'<declare-styleable name="{b}">{inner}</declare-styleable>')
values('attrs.xml', lines)

# ---------------------------------------------------------------- res-packages.txt
pk = []
aars = WT + '/target/aars'
for d in sorted(os.listdir(aars)) if os.path.isdir(aars) else []:
    rt = f'{aars}/{d}/R.txt'
    if os.path.exists(rt) and os.path.getsize(rt) > 0:
        m = re.search(r'package="([^"]+)"', open(f'{aars}/{d}/AndroidManifest.xml').read())
        if m: pk.append(m.group(1))
if pk: open(WT + '/src/main/res-packages.txt', 'w').write(':'.join(sorted(set(pk))) + '\n')

exec(open(os.path.join(os.path.dirname(os.path.abspath(__file__)), 'gen_layouts.py')).read())
